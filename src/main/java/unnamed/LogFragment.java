/*
 * Binds to the VPN service only while the fragment is resumed and, on each update, replaces the
 * list with the service's whole log.
 */
package unnamed;

import android.app.ListFragment;
import android.os.Bundle;
import android.widget.ArrayAdapter;

import app.openconnect.core.OpenVpnService;

/**
 * Lists what the VPN service reported, oldest first, kept current while it shows
 */

public class LogFragment extends ListFragment
{
	private ArrayAdapter<String> adapter;
	private VpnConnection connection;

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		adapter = new ArrayAdapter<>(getActivity(), android.R.layout.simple_list_item_1);
		setListAdapter(adapter);
	}

	@Override
	public void onResume()
	{
		super.onResume();
		// Binding without autoCreate never starts the service itself; a new connection on each
		// resume pairs with the unbind in onPause.
		connection = new VpnConnection(getActivity(), false)
		{
			@Override
			protected void onUpdate(OpenVpnService service)
			{
				// Clearing first keeps lines from doubling, since every update brings the full
				// log.
				adapter.clear();
				adapter.addAll(service.getLog());
			}
		};
	}

	@Override
	public void onPause()
	{
		connection.unbind();
		super.onPause();
	}
}
