/*
 * Base for the app's GET tasks: doInBackground reads the whole body as UTF-8, and subclasses
 * handle it in onPostExecute.
 */
package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URL;

/**
 * A GET of a URL off the main thread; its body, or null with the error, comes back on it
 */

public abstract class HttpRequest extends AsyncTask<Void, Void, String>
{
	private String url;
	protected IOException error;

	public void setUrl(String url)
	{
		this.url = url;
	}

	@Override
	protected String doInBackground(Void... params)
	{
		try
		{
			return AppUtils.read(new URL(url).openStream());
		}
		catch (IOException ex)
		{
			// The exception is kept for onPostExecute, which sees only the null result.
			error = ex;
			return null;
		}
	}
}
