/*
 * Robolectric tests that drive Main as a user would and play every outside party: the VPN service
 * is the OpenVpnService in this build, HTTPS replies come from HttpsStandIn, and AsyncTask
 * requests wait in a list until a test runs them. The helpers follow each action with an idle of
 * the main looper, so posted work such as dialogs, service state changes and request results is
 * done before the next assert.
 */
package renz.javacodez.vpn;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;


import app.aplusvpn.vpn.R;
import app.openconnect.api.GrantPermissionsActivity;
import app.openconnect.core.OpenVpnService;

import java.io.File;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowTrafficStats;
import org.robolectric.shadows.ShadowVpnService;

import standin.HttpsStandIn;
import unnamed.Settings;

@RunWith(RobolectricTestRunner.class)
public class MainTest
{
	/**
	 * A servers file with the three network names the spinner shows; only Wifi Network has a host,
	 * which the update test expects a later connection to use.
	 */
	private static final String SERVERS = "{\"Version\": \"%s\", \"DU Network\": [], \"Etisalat Net\": [],"
		+ " \"Wifi Network\": [{\"ServerIPHost\": \"new.example.net\"}]}";
	private final Application app = RuntimeEnvironment.getApplication();
	/**
	 * Tasks handed to the AsyncTask executor, kept unrun so each test decides when, and whether, a
	 * request happens.
	 */
	private final List<Runnable> requests = new ArrayList<>();
	private ServiceController<OpenVpnService> vpn;

	@BeforeClass
	public static void startStandIn() throws Exception
	{
		// One proxy serves the whole class; it binds the port named by the https.proxyPort
		// property, so that property must already be set.
		new HttpsStandIn().start();
	}

	// The host's part: the VPN permission given before, the service to bind to, and requests held until a test answers them
	@Before
	public void setUp()
	{
		ShadowVpnService.setPrepareResult(null);
		ShadowPausedAsyncTask.overrideExecutor(requests::add);
		vpn = Robolectric.buildService(OpenVpnService.class).create();
		// Every bindService to this component receives this binder, so all connections share the
		// one service the tests read.
		shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, OpenVpnService.class), vpn.get().onBind(null));
	}

	private Main start()
	{
		Main main = Robolectric.buildActivity(Main.class).setup().get();
		// Lets the screen's posted work, such as the notice dialog, happen before a test looks.
		idle();
		return main;
	}

	private void idle()
	{
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void answerRequests()
	{
		// Runs each held task on this thread; results are posted to the main looper and handled at
		// the idle below, so requests queued while handling them stay held.
		while (!requests.isEmpty())
			requests.remove(0).run();
		idle();
	}

	private String text(Main main, int id)
	{
		return ((TextView) main.findViewById(id)).getText().toString();
	}

	private void click(Main main, int id)
	{
		main.findViewById(id).performClick();
		idle();
	}

	private void clickDialog(int button)
	{
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		idle();
	}

	private String dialogMessage()
	{
		// The dialog shown last, whichever code opened it.
		return shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString();
	}

	// Signs in on Wifi Network and plays the host: grants the VPN and starts the service
	private Main connect()
	{
		Main main = start();
		((Spinner) main.findViewById(R.id.network_selection)).setSelection(2);
		((TextView) main.findViewById(R.id.username)).setText("ann");
		((TextView) main.findViewById(R.id.password)).setText("secret");
		// Clears earlier starts so the next started service is the one the grant screen starts.
		shadowOf(app).clearStartedServices();
		click(main, R.id.connect);
		Intent grant = shadowOf(app).getNextStartedActivity();
		assertEquals(GrantPermissionsActivity.class.getName(), grant.getComponent().getClassName());
		// Building the grant screen runs its permission step; with the null prepare result from
		// setUp it starts the service at once.
		Robolectric.buildActivity(GrantPermissionsActivity.class, grant).setup();
		Intent service = shadowOf(app).getNextStartedService();
		// The profile UUID must pass unchanged from Main through the grant screen to the service.
		assertEquals(grant.getStringExtra("app.aplusvpn.vpn.UUID"), service.getStringExtra("app.aplusvpn.vpn.UUID"));
		// Starting the service reports connecting; the idle below delivers the posted connected
		// state.
		vpn.withIntent(service).startCommand(0, 1);
		idle();
		return main;
	}

	@Test
	public void startShowsSettingsNoticeAndAbout()
	{
		Settings settings = Settings.getInstance(app);
		settings.setUsername("ann");
		settings.setPassword("secret");
		settings.setNetwork(1);
		Main main = start();
		assertEquals("ann", text(main, R.id.username));
		assertEquals("secret", text(main, R.id.password));
		// With no version stored before, the one shown is the bundled servers file's.
		assertEquals("1.0", text(main, R.id.server_version));
		Spinner networks = main.findViewById(R.id.network_selection);
		// Stored network 1 selects the second spinner entry.
		assertEquals("Etisalat Net", networks.getSelectedItem());
		assertEquals("DU Network", networks.getItemAtPosition(0));
		assertEquals("Wifi Network", networks.getItemAtPosition(2));

		assertEquals(app.getString(R.string.notice), dialogMessage());
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		// Ok on the notice queues exactly one update request, which stays unrun.
		assertEquals(1, requests.size());

		shadowOf(main).clickMenuItem(R.id.menu_about);
		View about = shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getView();
		assertEquals("VPN Client", ((TextView) ((ViewGroup) about).getChildAt(0)).getText().toString());

		networks.setSelection(2);
		idle();
		// The choice is saved when made, so a fresh screen opens on it.
		assertEquals(2, ((Spinner) start().findViewById(R.id.network_selection)).getSelectedItemPosition());
	}

	@Test
	public void connectShowsStatusAndTraffic()
	{
		// The device's traffic at connect becomes the service's zero point, so its counts start at
		// 0.
		ShadowTrafficStats.setTotalTxBytes(1000);
		ShadowTrafficStats.setTotalRxBytes(1000);
		Main main = connect();
		Settings settings = Settings.getInstance(app);
		assertEquals("ann", settings.getUsername());
		assertEquals("secret", settings.getPassword());
		assertTrue(settings.getServerHost().startsWith("wifi"));
		// 5 is the state the service sets together with Connected.
		assertEquals(5, vpn.get().getConnectionState());
		assertEquals("Connected", text(main, R.id.status));
		assertEquals(Color.GREEN, ((TextView) main.findViewById(R.id.status)).getCurrentTextColor());
		assertEquals(View.GONE, main.findViewById(R.id.connect).getVisibility());
		assertEquals(View.VISIBLE, main.findViewById(R.id.disconnect).getVisibility());

		ShadowTrafficStats.setTotalTxBytes(6000);
		ShadowTrafficStats.setTotalRxBytes(3048);
		// One tick later the service counts 5000 bytes sent and 2048 received since connect; in
		// units of 1000, 5000 reads 5.0 kB, in units of 1024 it reads 4.9 KiB, and 2048 reads 2.0
		// both ways.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertEquals("5.0 kB/s 4.9 KiB", text(main, R.id.bytes_sent));
		assertEquals("2.0 kB/s 2.0 KiB", text(main, R.id.bytes_received));

		// Leaving the screen and coming back keeps one binding, not one a resume
		Robolectric.buildActivity(Main.class).setup().pause().resume().pause().resume();
		// One connection for the first screen and one for the second, however often it resumed.
		assertEquals(2, shadowOf(app).getBoundServiceConnections().size());
	}

	@Test
	public void connectNeedsUsernamePasswordAndPermission()
	{
		Main main = start();
		click(main, R.id.connect);
		assertEquals("Username is empty!", ShadowToast.getTextOfLatestToast());
		((TextView) main.findViewById(R.id.username)).setText("ann");
		click(main, R.id.connect);
		assertEquals("Password is empty", ShadowToast.getTextOfLatestToast());
		// Each missing field stops the attempt before any screen starts.
		assertNull(shadowOf(app).getNextStartedActivity());

		// A non-null prepare result means Android must ask the user, and Main starts that intent
		// itself.
		ShadowVpnService.setPrepareResult(new Intent("ask"));
		shadowOf(app).clearStartedServices();
		((TextView) main.findViewById(R.id.password)).setText("secret");
		click(main, R.id.connect);
		Intent ask = shadowOf(app).getNextStartedActivity();
		assertEquals("ask", ask.getAction());
		// Declining leaves no grant screen and no service started.
		shadowOf(main).receiveResult(ask, Main.RESULT_CANCELED, null);
		assertNull(shadowOf(app).getNextStartedActivity());
		assertNull(shadowOf(app).getNextStartedService());
	}

	@Test
	public void disconnectEndsTheService()
	{
		Main main = connect();
		click(main, R.id.disconnect);
		// 6 is the state stopVPN sets; the form must be usable again afterwards.
		assertEquals(6, vpn.get().getConnectionState());
		assertEquals(View.VISIBLE, main.findViewById(R.id.connect).getVisibility());
		assertTrue(main.findViewById(R.id.username).isEnabled());
		assertEquals("0 Days", text(main, R.id.expire_date));
	}

	@Test
	public void expiryCheckRefusesAndDisconnects()
	{
		Main main = connect();
		// The only held request is the expiry check; HttpsStandIn refuses every user with a reply
		// holding no date.
		answerRequests();
		assertEquals("Authentication failed", text(main, R.id.expire_date));
		assertEquals(View.VISIBLE, main.findViewById(R.id.connect).getVisibility());
		assertTrue(main.findViewById(R.id.password).isEnabled());
		assertEquals(6, vpn.get().getConnectionState());
	}

	@Test
	public void expiryShowsDaysLeftAndRetriesAFailedRequest()
	{
		Main main = connect();
		// Called directly with a date twelve days ahead, so no request is needed.
		main.onExpirationDate(LocalDate.now().plusDays(12).toString());
		assertEquals("12 Days Left", text(main, R.id.expire_date));

		// Points the proxy away from the port HttpsStandIn bound at start, so the held expiry
		// request cannot reach it; the test expects it to fail into a retry.
		System.setProperty("https.proxyPort", "1");
		try
		{
			requests.remove(0).run();
			idle();
		}
		finally
		{
			// Restored in finally so later tests reach HttpsStandIn again even if this one fails.
			System.setProperty("https.proxyPort", "18443");
		}
		assertEquals(2, requests.size());
		// A failed check leaves the VPN connected.
		assertEquals(5, vpn.get().getConnectionState());
	}

	@Test
	public void updatePutsNewServersInUse()
	{
		// A newer version than the bundled one makes the check offer an update.
		HttpsStandIn.paste = String.format(SERVERS, "2.0");
		Main main = start();
		click(main, R.id.update_btn);
		answerRequests();
		assertTrue(dialogMessage().contains("Version: 2.0"));
		// Update moves the cached file into the files dir unchanged, as the full-text comparison
		// checks.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		assertEquals(HttpsStandIn.paste, unnamed.UpdateChecker.readFile(new File(app.getFilesDir(), "servers.json")));
		// Ok on the attention dialog finishes Main and starts a new one.
		clickDialog(DialogInterface.BUTTON_POSITIVE);
		Intent restart = shadowOf(app).getNextStartedActivity();
		assertEquals(Main.class.getName(), restart.getComponent().getClassName());
		assertEquals("2.0", text(start(), R.id.server_version));

		connect();
		// Connecting on Wifi Network now takes its host from the new file.
		assertEquals("new.example.net", Settings.getInstance(app).getServerHost());
	}

	@Test
	public void updateBranches()
	{
		Main main = start();
		// The same version as the one in use gives the no-update message.
		HttpsStandIn.paste = String.format(SERVERS, "1.0");
		click(main, R.id.update_btn);
		answerRequests();
		assertTrue(dialogMessage().contains("Server Version is 1.0"));

		HttpsStandIn.paste = String.format(SERVERS, "3.0");
		click(main, R.id.update_btn);
		answerRequests();
		// Cancel keeps version 1.0 and puts no file in the files dir, though the check saved one
		// in the cache.
		clickDialog(DialogInterface.BUTTON_NEGATIVE);
		assertTrue(ShadowToast.getTextOfLatestToast().contains("version 1.0"));
		assertFalse(new File(app.getFilesDir(), "servers.json").exists());
		assertEquals("1.0", Settings.getInstance(app).getServerVersion());

		// A body that is not JSON fails the check with a message.
		HttpsStandIn.paste = "not a servers file";
		click(main, R.id.update_btn);
		answerRequests();
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Update check failed"));

		// With no active network the check is skipped before any request is queued.
		shadowOf(app.getSystemService(android.net.ConnectivityManager.class)).setActiveNetworkInfo(null);
		click(main, R.id.update_btn);
		assertTrue(requests.isEmpty());
	}

	@Test
	public void logListsWhatTheServiceReported()
	{
		// Before any connection the service's log is empty.
		ListView empty = Robolectric.buildActivity(LogActivity.class).setup().get().findViewById(android.R.id.list);
		idle();
		assertEquals(0, empty.getCount());

		Main main = connect();
		click(main, R.id.disconnect);
		LogActivity log = Robolectric.buildActivity(LogActivity.class).setup().get();
		idle();
		// The screen must set a support action bar.
		assertNotNull(log.getSupportActionBar());
		ListView list = log.findViewById(android.R.id.list);
		// Connecting and disconnecting give three states, oldest first, each line ending in its
		// status after the time.
		assertEquals(3, list.getCount());
		assertTrue(list.getItemAtPosition(0).toString().endsWith(" Connecting"));
		assertTrue(list.getItemAtPosition(1).toString().endsWith(" Connected"));
		assertTrue(list.getItemAtPosition(2).toString().endsWith(" Disconnected"));
	}

	@Test
	public void crashShowsExceptionActivity() throws Exception
	{
		start();
		// An exception that nothing catches on a new thread must reach the app's CrashHandler.
		Thread thread = new Thread(() -> {
			throw new IllegalStateException("boom");
		});
		thread.start();
		thread.join();
		Intent error = shadowOf(app).getNextStartedActivity();
		assertEquals(ExceptionActivity.class.getName(), error.getComponent().getClassName());
		// Robolectric records the kill instead of ending the test JVM.
		assertTrue(ShadowProcess.wasKilled(android.os.Process.myPid()));
		ExceptionActivity screen = Robolectric.buildActivity(ExceptionActivity.class, error).setup().get();
		ViewGroup content = screen.findViewById(android.R.id.content);
		// The trace sits in the first TextView three levels under the content view.
		TextView shown = (TextView) ((ViewGroup) ((ViewGroup) content.getChildAt(0)).getChildAt(0)).getChildAt(0);
		assertTrue(shown.getText().toString().startsWith("java.lang.IllegalStateException: boom"));
	}
}
