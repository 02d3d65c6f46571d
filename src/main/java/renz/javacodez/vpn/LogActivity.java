/*
 * Hosts the log screen: it inflates a frame layout, installs its toolbar through the base
 * activity, then places a new LogFragment into the frame container with a replace transaction.
 */
package renz.javacodez.vpn;

import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;

import app.aplusvpn.vpn.R;

import unnamed.BaseActivity;
import unnamed.DebugLogReader;
import unnamed.LogFragment;

/**
 * Log Activity to host the Log Fragment
 * */

public class LogActivity extends BaseActivity
{

	@Override
	public void onCreate(Bundle savedInstanceState)
	{

		DebugLogReader.attach(this, "com.aide.ui");

		super.onCreate(savedInstanceState);

		setContentView(R.layout.frame_layout);

		Toolbar toolbar = findViewById(R.id.toolbar);
		setToolbar(toolbar);

		// A fresh fragment is committed on every onCreate, recreation included, and replace swaps
		// out whatever the container already holds.
		LogFragment logFragment = new LogFragment();
		FragmentManager fragmentManager = getFragmentManager();
		FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
		fragmentTransaction
			.replace(R.id.frame_layout, logFragment)
			.commit();
	}


}
