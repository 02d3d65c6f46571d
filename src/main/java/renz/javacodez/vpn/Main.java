/*
 * Drives the VPN client screen. It restores saved credentials and the network choice from
 * Settings. On Connect it asks the system for VPN permission, picks a random server from the
 * chosen network's list and launches the grant-permissions activity for a local profile.
 * Connection state arrives through updateStatus, which toggles the controls and requests the
 * account's expiration date on the first move to the connected state. Expiration and update
 * results return through listener callbacks that set the days-left view or show dialogs. A
 * MainVpnConnection is rebuilt on every resume and unbound on destroy.
 */
package renz.javacodez.vpn;

import android.content.Intent;
import android.graphics.Color;
import android.net.VpnService;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import app.aplusvpn.vpn.R;
import app.openconnect.core.OpenVpnService;

import java.io.File;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.AppUtils;
import unnamed.AttentionClickListener;
import unnamed.BaseActivity;
import unnamed.CancelUpdateClickListener;
import unnamed.ConnectionProfile;
import unnamed.CrashHandler;
import unnamed.DebugLogReader;
import unnamed.DialogBuilder;
import unnamed.ExpirationListener;
import unnamed.ExpirationRequest;
import unnamed.MainNoticeListener;
import unnamed.MainVpnConnection;
import unnamed.NoticeDialog;
import unnamed.ProfileFactory;
import unnamed.Settings;
import unnamed.UpdateChecker;
import unnamed.UpdateClickListener;
import unnamed.UpdateListener;
import unnamed.VpnConnection;

/**
 * The main Activity where the app is serve. This the main code where the heavy
 * works happening like the VPN Connection, Expiration Checking, Authentication,
 * Update Servers etc.
 */

public class Main extends BaseActivity
	implements ExpirationListener, UpdateListener, View.OnClickListener,
		AdapterView.OnItemSelectedListener, RadioGroup.OnCheckedChangeListener
{
	private EditText usernameField, passwordField;
	private TextView statusView, expireDateView, bytesSent, bytesReceived, serverVersionView;
	private Spinner networkSelection;
	private Button connectButton, disconnectButton, updateButton;
	/**
	 * requestExpiration URL-encodes the username and appends it directly to this prefix.
	 */
	private String expirationUrl = "https://203.0.113.47/api/expiration?username=";

	private VpnConnection vpnMonitor;
	private ArrayList logList;

	// Url used for update checking
	private String updateUrl = "https://pastebin.com/raw/EXAMPLE_PASTE_ID";

	/**
	 * Shared by onCreate, the selection listeners and startVpn. startVpn writes the credentials
	 * and the picked server host into it before the grant activity is launched.
	 */
	private Settings settings;

	/**
	 * Set on the first state-5 update and cleared by disconnect, so updateStatus requests
	 * expiration once per connection.
	 */
	private boolean connected = false;
	/**
	 * Built once in onCreate. Its UUID is what the grant activity receives.
	 */
	private ConnectionProfile localProfile;

	/**
	 * Loads the grant activity by reflection from its class name and turns a missing class into
	 * NoClassDefFoundError. The profile UUID is passed as a string extra keyed by the package name
	 * plus ".UUID".
	 */
	private void startGrantPermissions(ConnectionProfile info)
	{
		Class<?> vpnGrant = null;
		try
		{
			vpnGrant = Class.forName("app.openconnect.api.GrantPermissionsActivity");
		}
		catch (ClassNotFoundException ex)
		{
			throw new NoClassDefFoundError(ex.getMessage());
		}
		Intent intent = new Intent(this, vpnGrant);
		intent.putExtra(getPackageName() + ".UUID", info.getUuid().toString());
		intent.setAction(Intent.ACTION_MAIN);
		startActivity(intent);
	}

	/**
	 * Synchronized on the activity so the status text, control state and connected flag change
	 * together. States 1 to 4 lock the controls and paint the status red, 5 locks them, and 6
	 * unlocks them. Any other value leaves the controls as they are.
	 */
	public void updateStatus(OpenVpnService service)
	{
		synchronized (this)
		{
			int state = service.getConnectionState();
			statusView.setText(service.getConnectionStateName());
			switch (state)
			{
				case 1:
				case 2:
				case 3:
				case 4:
					setControlsEnabled(false);
					statusView.setTextColor(Color.RED);
					break;
				case 5:
					setControlsEnabled(false);
					break;
				case 6:
					setControlsEnabled(true);
					break;
			}

			// State 5: connected
			if (state == 5 && !connected)
			{
				// Setting the flag first means later state-5 updates skip this block until
				// disconnect clears it.
				connected = true;
				statusView.setTextColor(Color.GREEN);
				requestExpiration();
			}
		}
	}

	/**
	 * Shows exactly one of connect and disconnect, and locks the credential fields whenever the
	 * controls are disabled.
	 */
	private void setControlsEnabled(boolean enabled)
	{
		usernameField.setEnabled(enabled);
		passwordField.setEnabled(enabled);
		if (enabled)
		{
			connectButton.setVisibility(View.VISIBLE);
			disconnectButton.setVisibility(View.GONE);
		}
		else
		{
			connectButton.setVisibility(View.GONE);
			disconnectButton.setVisibility(View.VISIBLE);
		}
	}

	private void showToast(String msg)
	{
		Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
	}

	/**
	 * Expects a year-month-day string, split on hyphens after spaces are removed. The month is
	 * decremented because Calendar months are zero-based. The time of day is taken from now, and
	 * long division truncates toward zero: a date ten days ago gives "-10 Days Left". A
	 * non-numeric part throws NumberFormatException.
	 */
	private String formatDaysLeft(String date)
	{
		String[] dt = date.replace(" ", "").split("-");
		Calendar c = Calendar.getInstance();
		c.set(Integer.valueOf(dt[0]), Integer.valueOf(dt[1]) - 1, Integer.valueOf(dt[2]));

		Calendar today = Calendar.getInstance();
		Long days = (c.getTimeInMillis() - today.getTimeInMillis()) / (24 * 60 * 60 * 1000);
		return String.format("%s Days Left", days);
	}

	/**
	 * A servers.json in the app's files directory takes precedence over the bundled servers.js
	 * asset. Either one must parse to an object keyed by network name, as startVpn expects.
	 */
	private JSONObject loadServers() throws JSONException
	{
		String servers = AppUtils.readAsset(this,"servers.js");
		File file = new File(getFilesDir(), "servers.json");

		JSONObject json;

		if(file.exists()) {
			json = new JSONObject(UpdateChecker.readFile(file));
		} else {
			json = new JSONObject(servers);
		}
		return json;
	}

	/**
	 * Uses whatever username is in the field at call time. The result returns through this
	 * activity's listener callbacks.
	 */
	private void requestExpiration()
	{
		String username = usernameField.getText().toString();
		ExpirationRequest exRequest = new ExpirationRequest();
		exRequest.setListener(this);
		try
		{
			exRequest.setUrl(expirationUrl + URLEncoder.encode(username, "UTF-8"));
			exRequest.execute();
		}
		catch (Exception ex)
		{}
	}

	/**
	 * VpnService.prepare returns null when permission is already granted. In that case the result
	 * handler is called directly with RESULT_OK, so both paths reach startVpn through request code
	 * 1.
	 */
	private void requestVpnPermission()
	{
		Intent intent = VpnService.prepare(this);
		if (intent != null)
			startActivityForResult(intent, 1);
		else
			onActivityResult(1, RESULT_OK, null);
	}

	/**
	 * Clears the flag before stopping, so the next state-5 update can request expiration again.
	 */
	private void disconnect()
	{
		connected = false;
		vpnMonitor.service.stopVPN();
	}

	/**
	 * Re-validates the fields because it runs after the permission round trip. It then saves the
	 * credentials and maps network index 0, 1 or 2 to a server array by name. It picks one entry
	 * at random and stores its ServerIPHost. For example, with network 2 and a three-entry "Wifi
	 * Network" array, nextInt(3) selects index 0, 1 or 2.
	 */
	private void startVpn() throws JSONException
	{
		String username = usernameField.getText().toString();
		String password = passwordField.getText().toString();

		if (username.isEmpty())
			showToast("Username is empty!");
		else if (password.isEmpty())
			showToast("Password is empty!");
		else
		{

			settings.setUsername(username);
			settings.setPassword(password);
			JSONArray servers = null;

			switch(settings.getNetwork()) {
				case 0:
					servers = loadServers().getJSONArray("DU Network");
				break;
				case 1:
					servers = loadServers().getJSONArray("Etisalat Net");
				break;
				case 2:
					servers = loadServers().getJSONArray("Wifi Network");
				break;
			}

			JSONObject randomServer = servers.getJSONObject(new Random().nextInt(servers.length()));
			settings.setServerHost(randomServer.getString("ServerIPHost"));

			startGrantPermissions(localProfile);
		}
	}

	private void showAboutDialog()
	{
		View layout = LayoutInflater.from(this).inflate(R.layout.about_app, null);

		DialogBuilder dialog = new DialogBuilder(this);
		dialog.setTitle("About");
		dialog.setView(layout);
		dialog.setPositiveButton("Ok", null);
		dialog.show();
	}

	/**
	 * Joins the monitor's latest transmit delta and session total into one "rate/s total" string.
	 */
	public String formatTxRate() {
		return String.format("%s/s %s",
			OpenVpnService.humanReadableByteCount(vpnMonitor.deltaStats.txBytes, true),
			OpenVpnService.humanReadableByteCount(vpnMonitor.totalStats.txBytes, false));
	}

	/**
	 * Same format as formatTxRate, built from the received-byte counters.
	 */
	public String formatRxRate() {
		return String.format("%s/s %s",
			OpenVpnService.humanReadableByteCount(vpnMonitor.deltaStats.rxBytes, true),
			OpenVpnService.humanReadableByteCount(vpnMonitor.totalStats.rxBytes, false));
	}

	// Receives the expiration date and shows the days left
	@Override
	public void onExpirationDate(String result)
	{
		expireDateView.setText(formatDaysLeft(result));
	}

	// Method that will receive data if the user is not authorized
	@Override
	public void onAuthenticationFailed(String result)
	{
		// Re-enables the inputs and stops the VPN. Stopping also resets connected, so a later
		// connection checks expiration again.
		expireDateView.setText("Authentication failed");
		setControlsEnabled(true);
		disconnect();
	}


	@Override
	public void onRetry(String result)
	{
		// Request the user expiration status again
		requestExpiration();
	}

	@Override
	public void onUpdateAvailable(String result)
	{
		DialogBuilder dialog = new DialogBuilder(this);
		dialog.setTitle("Update Available");
		dialog.setMessage("New Server Update Available Version: " + result + " do you want to update this?");
		dialog.setPositiveButton("Update", new UpdateClickListener(this));
		dialog.setNegativeButton("Cancel", new CancelUpdateClickListener(this));
		dialog.show();
	}

	@Override
	public void onNoUpdate(String result)
	{
		DialogBuilder dialog = new DialogBuilder(this);
		dialog.setTitle("No Update");
		dialog.setMessage("Sorry there's no Update Available. Your current Server Version is " + result);
		dialog.setPositiveButton("Ok", null);
		dialog.show();
	}

	@Override
	public void onMessage(String message)
	{
		showToast(message);
	}

	/**
	 * Shows a non-cancelable attention dialog with the given message
	 */
	public void showAttentionDialog(String message) {
		DialogBuilder dialog = new DialogBuilder(this);
		dialog.setTitle("Attention")
			.setMessage(message)
			.setCancelable(false)
			.setPositiveButton("Ok",new AttentionClickListener(this))
			.show();

	}

	/**
	 * Checks only when AppUtils reports the device online. Otherwise nothing happens and no dialog
	 * appears.
	 */
	public void checkForUpdate() {
		UpdateChecker update = new UpdateChecker(this);
		update.setUrl(updateUrl);
		update.setListener(this);
		if (AppUtils.isOnline(this)) {
			update.check();
		}
	}

	/**
	 * Request code 1 is the VPN permission flow from requestVpnPermission. Any exception while
	 * starting, such as a JSON error, is shown as a toast.
	 */
	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		switch (requestCode)
		{
		case 1:
				if (resultCode == RESULT_OK)
				{
					try
					{
						startVpn();
					}
					catch (Exception ex)
					{
						showToast("Start VPN Error: " + ex.getMessage());
					}
				}
			break;
		}
		super.onActivityResult(requestCode, resultCode, data);

	}

	@Override
	public void onCheckedChanged(RadioGroup radioGroup, int viewId)
	{
		// Stores the checked button's position within its group rather than its view id, so the
		// value matches the 0 to 2 indices that startVpn switches on.
		int radioId = radioGroup.indexOfChild(radioGroup.findViewById(viewId));
		settings.setNetwork(radioId);
	}

	@Override
	public void onClick(View view)
	{
		// Connect validates the fields, then starts the permission flow and sends an expiration
		// request in the same click. Disconnect resets the days view to "0 Days". Update runs an
		// online server-list check.
		switch (view.getId())
		{
		case R.id.connect:
			String username = usernameField.getText().toString();
			String password = passwordField.getText().toString();
			if (username.isEmpty())
				showToast("Username is empty!");
			else if (password.isEmpty())
				showToast("Password is empty");
			else
			{
				requestVpnPermission();
				requestExpiration();
			}
			break;
		case R.id.disconnect:
			disconnect();
			expireDateView.setText("0 Days");
			break;

		case R.id.update_btn:
			checkForUpdate();
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		DebugLogReader.attach(this,"com.aide.ui");
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main);

		// Installs a process-wide handler for uncaught exceptions on every thread.
		Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
		AppUtils.init(this);

		settings = Settings.getInstance(this);
		usernameField = findViewById(R.id.username);
		passwordField = findViewById(R.id.password);
		statusView = findViewById(R.id.status);
		expireDateView = findViewById(R.id.expire_date);
		serverVersionView = findViewById(R.id.server_version);
		connectButton = findViewById(R.id.connect);
		disconnectButton = findViewById(R.id.disconnect);
		updateButton = findViewById(R.id.update_btn);
		networkSelection = findViewById(R.id.network_selection);
		// Created once here and reused by every startVpn call.
		localProfile = ProfileFactory.create("127.0.0.1");
		bytesSent = findViewById(R.id.bytes_sent);
		bytesReceived = findViewById(R.id.bytes_received);
		logList = new ArrayList();

		// The saved settings fill the views before the listeners below are attached.
		serverVersionView.setText(settings.getServerVersion());
		usernameField.setText(settings.getUsername());
		passwordField.setText(settings.getPassword());
		networkSelection.setSelection(settings.getNetwork());

		networkSelection.setOnItemSelectedListener(this);
		connectButton.setOnClickListener(this);
		disconnectButton.setOnClickListener(this);
		updateButton.setOnClickListener(this);

		NoticeDialog dialog = new NoticeDialog(this);
		dialog.setListener(new MainNoticeListener(this));
		// Any exception from showing the notice dialog is ignored, so startup continues.
		try{dialog.show();}
		catch(Exception ex){}
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		getMenuInflater().inflate(R.menu.main_menu, menu);
		return true;
	}

	@Override
	public void onDestroy()
	{
		// vpnMonitor is null if the activity is destroyed before onResume ever ran. The catch
		// covers that case and any unbind failure.
		try
		{
			vpnMonitor.unbind();
		}
		catch (Exception ex)
		{}
		super.onDestroy();
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int selected, long id)
	{
		// Only the network spinner is handled. Its position is saved as the network index that
		// startVpn reads.
		switch (parent.getId())
		{
			case R.id.network_selection:
				settings.setNetwork(selected);
				break;
			default:
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent)
	{
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item)
	{
		switch (item.getItemId())
		{
			case R.id.menu_about:showAboutDialog();break;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onResume()
	{
		// Unbinds the previous connection before creating a new one, so one monitor is bound at a
		// time and vpnMonitor is non-null after the first resume.
		if (vpnMonitor != null)
			vpnMonitor.unbind();
		vpnMonitor = new MainVpnConnection(this, this, true);
		super.onResume();
	}
}
