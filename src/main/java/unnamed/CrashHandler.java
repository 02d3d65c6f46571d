/*
 * The trace travels to the new screen as the "error" string extra, since the process that threw
 * does not outlive this handler.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Process;
import android.util.Log;

import renz.javacodez.vpn.ExceptionActivity;

/**
 * On an uncaught exception, shows its stack trace on ExceptionActivity and ends the process
 */

public class CrashHandler implements Thread.UncaughtExceptionHandler
{
	private final Context context;

	public CrashHandler(Context context)
	{
		this.context = context;
	}

	@Override
	public void uncaughtException(Thread thread, Throwable error)
	{
		Intent intent = new Intent(context, ExceptionActivity.class);
		// The context given need not be an Activity, and Android lets a non-Activity context start
		// an activity only as a new task.
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		intent.putExtra("error", Log.getStackTraceString(error));
		context.startActivity(intent);
		Process.killProcess(Process.myPid());
	}
}
