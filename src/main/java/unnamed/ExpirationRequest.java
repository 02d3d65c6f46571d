package unnamed;

import android.os.AsyncTask;

import java.io.IOException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Asks the account server for the user's expiry date, off the main thread
 */

public class ExpirationRequest extends AsyncTask<Void, Void, String>
{
	private static final Pattern DATE = Pattern.compile("\\d{4}-\\d{2}-\\d{2}");
	private ExpirationListener listener;
	private String url;
	private IOException error;

	public void setListener(ExpirationListener listener)
	{
		this.listener = listener;
	}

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
			error = ex;
			return null;
		}
	}

	@Override
	protected void onPostExecute(String result)
	{
		if (result == null)
		{
			listener.onRetry(error.toString());
			return;
		}
		Matcher date = DATE.matcher(result);
		if (date.find())
			listener.onExpirationDate(date.group());
		else
			listener.onAuthenticationFailed(result);
	}
}
