/*
 * One shared instance over the private "settings" preferences file, holding username, password,
 * network index, server host and server version; getters fall back to empty text or 0 when nothing
 * is stored.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's choices, kept in SharedPreferences
 */

public class Settings
{
	private static Settings instance;
	private final Context context;
	private final SharedPreferences prefs;

	private Settings(Context context)
	{
		this.context = context;
		prefs = context.getSharedPreferences("settings", Context.MODE_PRIVATE);
	}

	public static synchronized Settings getInstance(Context context)
	{
		// A new instance is made when none exists or the stored application context differs;
		// holding only the application context keeps it from keeping an activity alive.
		if (instance == null || instance.context != context.getApplicationContext())
			instance = new Settings(context.getApplicationContext());
		return instance;
	}

	public String getUsername()
	{
		return prefs.getString("username", "");
	}

	public void setUsername(String username)
	{
		// apply() updates memory at once and writes to disk later, so a get right after a set
		// already sees the new value.
		prefs.edit().putString("username", username).apply();
	}

	public String getPassword()
	{
		return prefs.getString("password", "");
	}

	public void setPassword(String password)
	{
		prefs.edit().putString("password", password).apply();
	}

	public int getNetwork()
	{
		return prefs.getInt("network", 0);
	}

	public void setNetwork(int network)
	{
		prefs.edit().putInt("network", network).apply();
	}

	public String getServerHost()
	{
		return prefs.getString("server_host", "");
	}

	public void setServerHost(String host)
	{
		prefs.edit().putString("server_host", host).apply();
	}

	public String getServerVersion()
	{
		return prefs.getString("server_version", "");
	}

	public void setServerVersion(String version)
	{
		prefs.edit().putString("server_version", version).apply();
	}
}
