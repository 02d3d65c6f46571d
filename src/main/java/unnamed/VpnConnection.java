/*
 * Subclasses supply onUpdate. The connection registers itself as the service's listener, so each
 * state change calls run() directly, while a tick re-posts itself every second; both paths go
 * through run(), which refreshes the counters before onUpdate.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.IBinder;

import app.openconnect.core.OpenVpnService;

/**
 * Binds to the VPN service from its construction until unbind(), and reports it
 * with its traffic once a second and whenever its state changes
 */

public abstract class VpnConnection implements ServiceConnection, Runnable
{
	public static class Stats
	{
		public long txBytes, rxBytes;
	}

	public OpenVpnService service;
	public Stats totalStats = new Stats(), deltaStats = new Stats();
	private final Context context;
	/**
	 * Tied to the looper of the thread that builds the connection, so ticks and their updates run
	 * there.
	 */
	private final Handler handler = new Handler();
	private final Runnable tick = new Runnable()
	{
		@Override
		public void run()
		{
			VpnConnection.this.run();
			// Re-posting after each update keeps exactly one tick pending; removeCallbacks ends
			// the chain.
			handler.postDelayed(this, 1000);
		}
	};

	public VpnConnection(Context context, boolean autoCreate)
	{
		this.context = context;
		context.bindService(new Intent(context, OpenVpnService.class), this, autoCreate ? Context.BIND_AUTO_CREATE : 0);
	}

	protected abstract void onUpdate(OpenVpnService service);

	@Override
	public void onServiceConnected(ComponentName name, IBinder binder)
	{
		service = ((OpenVpnService.LocalBinder) binder).getService();
		service.addListener(this);
		// The first update runs at once and starts the one-second chain.
		tick.run();
	}

	@Override
	public void onServiceDisconnected(ComponentName name)
	{
		handler.removeCallbacks(tick);
	}

	// One update: the service's bytes since connect, and since the previous update
	@Override
	public void run()
	{
		long tx = service.txBytes(), rx = service.rxBytes();
		// Deltas are since the previous update, whatever caused it: service totals of 0 and then
		// 5000 bytes sent give a delta of 5000.
		deltaStats.txBytes = tx - totalStats.txBytes;
		deltaStats.rxBytes = rx - totalStats.rxBytes;
		totalStats.txBytes = tx;
		totalStats.rxBytes = rx;
		onUpdate(service);
	}

	public void unbind()
	{
		// Ticks stop before the listener goes, so no update runs after unbinding; the null check
		// covers an unbind before the service ever connected.
		handler.removeCallbacks(tick);
		if (service != null)
			service.removeListener(this);
		context.unbindService(this);
	}
}
