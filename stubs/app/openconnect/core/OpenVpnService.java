package app.openconnect.core;

import android.content.Intent;
import android.net.TrafficStats;
import android.net.VpnService;
import android.os.Binder;
import android.os.Handler;
import android.os.IBinder;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Stand-in for OpenConnect's VPN service, whose engine, native library and VPN server
 * can't be had here. It opens no tunnel: started, it reports connecting (2) and then
 * connected (5); stopVPN() ends it in 6, disconnected. Its byte counts are the device's
 * traffic since connect, and it keeps each status it reports, with its time, as its log.
 */

public class OpenVpnService extends VpnService
{
	public class LocalBinder extends Binder
	{
		public OpenVpnService getService()
		{
			return OpenVpnService.this;
		}
	}

	private final List<Runnable> listeners = new ArrayList<>();
	private final List<String> log = new ArrayList<>();
	private int state = 6;
	private String status = "Disconnected";
	private long txStart, rxStart;

	@Override
	public IBinder onBind(Intent intent)
	{
		return new LocalBinder();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		txStart = TrafficStats.getTotalTxBytes();
		rxStart = TrafficStats.getTotalRxBytes();
		setState(2, "Connecting");
		new Handler().post(() -> setState(5, "Connected"));
		return START_NOT_STICKY;
	}

	private void setState(int state, String status)
	{
		this.state = state;
		this.status = status;
		log.add(new SimpleDateFormat("HH:mm:ss", Locale.US).format(new Date()) + " " + status);
		for (Runnable listener : new ArrayList<>(listeners))
			listener.run();
	}

	public void addListener(Runnable listener)
	{
		listeners.add(listener);
	}

	public void removeListener(Runnable listener)
	{
		listeners.remove(listener);
	}

	public List<String> getLog()
	{
		return log;
	}

	public int getConnectionState()
	{
		return state;
	}

	public String getConnectionStateName()
	{
		return status;
	}

	public void stopVPN()
	{
		setState(6, "Disconnected");
		stopSelf();
	}

	public long txBytes()
	{
		return state == 5 ? TrafficStats.getTotalTxBytes() - txStart : 0;
	}

	public long rxBytes()
	{
		return state == 5 ? TrafficStats.getTotalRxBytes() - rxStart : 0;
	}

	// A byte count for people, in SI (1000) or binary (1024) units
	public static String humanReadableByteCount(long bytes, boolean si)
	{
		int unit = si ? 1000 : 1024;
		if (bytes < unit)
			return bytes + " B";
		int exp = (int) (Math.log(bytes) / Math.log(unit));
		return String.format(Locale.US, "%.1f %s%sB", bytes / Math.pow(unit, exp), (si ? "kMGTPE" : "KMGTPE").charAt(exp - 1), si ? "" : "i");
	}
}
