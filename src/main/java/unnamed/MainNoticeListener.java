/*
 * Links the notice's Ok button to Main's update check, so dismissing the notice queues one
 * server-version request, as the start test counts.
 */
package unnamed;

import android.content.DialogInterface;

import renz.javacodez.vpn.Main;

// Ok on the notice checks for server updates
public class MainNoticeListener implements DialogInterface.OnClickListener
{
	private final Main main;

	public MainNoticeListener(Main main)
	{
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		main.checkForUpdate();
	}
}
