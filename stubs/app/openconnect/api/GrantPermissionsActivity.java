package app.openconnect.api;

import android.app.Activity;
import android.content.Intent;
import android.net.VpnService;
import android.os.Bundle;

import app.openconnect.core.OpenVpnService;

/**
 * Stand-in for OpenConnect's permission screen: asks for the VPN permission, then
 * starts the VPN service with the profile UUID it was given, and finishes.
 */

public class GrantPermissionsActivity extends Activity
{
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		Intent intent = VpnService.prepare(this);
		if (intent != null)
			startActivityForResult(intent, 0);
		else
			onActivityResult(0, RESULT_OK, null);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		String extra = getPackageName() + ".UUID";
		if (resultCode == RESULT_OK)
			startService(new Intent(this, OpenVpnService.class).putExtra(extra, getIntent().getStringExtra(extra)));
		finish();
	}
}
