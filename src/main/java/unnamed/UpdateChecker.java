/*
 * check() runs the task, which an AsyncTask allows only once per instance. onPostExecute reads
 * "Version" from the fetched JSON and sends one outcome to the listener: the same version, a new
 * one already saved to the cache file, or failure text.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Fetches the servers file at the update URL, off the main thread, and compares
 * its version with the one in use. A new one waits in the cache for the user's Update.
 */

public class UpdateChecker extends HttpRequest
{
	private final Context context;
	private UpdateListener listener;

	public UpdateChecker(Context context)
	{
		this.context = context;
	}

	public void setListener(UpdateListener listener)
	{
		this.listener = listener;
	}

	public void check()
	{
		execute();
	}

	/**
	 * The cache copy that UpdateClickListener later reads and moves; its name matches the file
	 * kept in use under the files dir.
	 */
	static File downloaded(Context context)
	{
		return new File(context.getCacheDir(), "servers.json");
	}

	public static String readFile(File file)
	{
		try
		{
			return AppUtils.read(new FileInputStream(file));
		}
		catch (IOException ex)
		{
			throw new UncheckedIOException(ex);
		}
	}

	@Override
	protected void onPostExecute(String result)
	{
		try
		{
			// Rethrowing the stored network error lets the one catch below turn both network and
			// parse failures into a message.
			if (result == null)
				throw error;
			String version = new JSONObject(result).getString("Version");
			if (version.equals(Settings.getInstance(context).getServerVersion()))
			{
				listener.onNoUpdate(version);
				return;
			}
			// The body is written only when versions differ, and before onUpdateAvailable, so the
			// listener's Update click finds the file.
			try (FileOutputStream out = new FileOutputStream(downloaded(context)))
			{
				out.write(result.getBytes(StandardCharsets.UTF_8));
			}
			listener.onUpdateAvailable(version);
		}
		catch (IOException | JSONException ex)
		{
			listener.onMessage("Update check failed: " + ex.getMessage());
		}
	}
}
