/*
 * Tells the user, through Main's message, which version stays in use; it only reads the stored
 * version and changes nothing.
 */
package unnamed;

import android.content.DialogInterface;

import renz.javacodez.vpn.Main;

// Cancel keeps the servers in use
public class CancelUpdateClickListener implements DialogInterface.OnClickListener
{
	private final Main main;

	public CancelUpdateClickListener(Main main)
	{
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		main.onMessage("Update cancelled: the servers stay at version " + Settings.getInstance(main).getServerVersion());
	}
}
