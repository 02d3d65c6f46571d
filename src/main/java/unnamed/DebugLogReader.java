/*
 * Starts at most one background thread per process that runs logcat and forwards each output line
 * as a broadcast limited to the given package, with action packageName + ".LOG" and the line in
 * the "line" extra.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Sends each line of the app's log (logcat) by broadcast to a debugging app
 */

public class DebugLogReader extends Thread
{
	private static boolean attached;
	private final Context context;
	private final String packageName;

	private DebugLogReader(Context context, String packageName)
	{
		this.context = context;
		this.packageName = packageName;
		// A daemon thread never keeps the JVM alive, though its read loop has no end.
		setDaemon(true);
	}

	public static synchronized void attach(Context context, String packageName)
	{
		// The static flag, checked under the class lock, makes repeated calls a no-op; the
		// application context keeps the thread from holding an activity.
		if (!attached)
		{
			attached = true;
			new DebugLogReader(context.getApplicationContext(), packageName).start();
		}
	}

	@Override
	public void run()
	{
		try
		{
			java.lang.Process logcat = Runtime.getRuntime().exec(new String[] {"logcat", "-v", "time"});
			BufferedReader reader = new BufferedReader(new InputStreamReader(logcat.getInputStream()));
			for (String line; (line = reader.readLine()) != null;)
				context.sendBroadcast(new Intent(packageName + ".LOG").setPackage(packageName).putExtra("line", line));
		}
		catch (IOException ex)
		{
			// No logcat here: nothing to send
		}
	}
}
