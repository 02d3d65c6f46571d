/*
 * Replaces the running Main with a new instance when the dialog button is pressed: the old one is
 * finished first, then a fresh one is started with it as context.
 */
package unnamed;

import android.content.DialogInterface;
import android.content.Intent;

import renz.javacodez.vpn.Main;

// Ok on the attention dialog restarts Main
public class AttentionClickListener implements DialogInterface.OnClickListener
{
	private final Main main;

	public AttentionClickListener(Main main)
	{
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		main.finish();
		main.startActivity(new Intent(main, Main.class));
	}
}
