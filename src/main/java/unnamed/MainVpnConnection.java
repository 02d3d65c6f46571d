/*
 * On each update from VpnConnection, lets Main refresh its status views, then writes Main's
 * formatted send and receive rates into their two text views; autoCreate passes straight to the
 * binding.
 */
package unnamed;

import android.content.Context;
import android.widget.TextView;

import app.aplusvpn.vpn.R;
import app.openconnect.core.OpenVpnService;

import renz.javacodez.vpn.Main;

// Shows the VPN service's state and traffic on Main
public class MainVpnConnection extends VpnConnection
{
	private final Main main;

	public MainVpnConnection(Context context, Main main, boolean autoCreate)
	{
		super(context, autoCreate);
		this.main = main;
	}

	@Override
	protected void onUpdate(OpenVpnService service)
	{
		main.updateStatus(service);
		((TextView) main.findViewById(R.id.bytes_sent)).setText(main.formatTxRate());
		((TextView) main.findViewById(R.id.bytes_received)).setText(main.formatRxRate());
	}
}
