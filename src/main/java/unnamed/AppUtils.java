/*
 * Helpers shared by the app: reading a bundled asset or any stream whole as UTF-8 text, checking
 * for an active network, and recording the bundled servers file's version as the one in use on a
 * first run.
 */
package unnamed;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;

import org.json.JSONException;
import org.json.JSONObject;

public class AppUtils
{
	public static String readAsset(Context context, String name)
	{
		try
		{
			return read(context.getAssets().open(name));
		}
		catch (IOException ex)
		{
			throw new UncheckedIOException(ex);
		}
	}

	static String read(InputStream in) throws IOException
	{
		// Closes the stream it was given on every path, so callers hand it over and must not reuse
		// it.
		try (in)
		{
			return new String(in.readAllBytes(), StandardCharsets.UTF_8);
		}
	}

	public static boolean isOnline(Context context)
	{
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// No active network gives null, which counts as offline.
		return info != null && info.isConnected();
	}

	// The servers in use start as the bundled ones, with their version
	public static void init(Context context)
	{
		Settings settings = Settings.getInstance(context);
		// Only an empty stored version is filled, so a version saved later by an update survives
		// every later call.
		if (settings.getServerVersion().isEmpty())
		{
			try
			{
				settings.setServerVersion(new JSONObject(readAsset(context, "servers.js")).getString("Version"));
			}
			catch (JSONException ex)
			{
				throw new IllegalStateException(ex);
			}
		}
	}
}
