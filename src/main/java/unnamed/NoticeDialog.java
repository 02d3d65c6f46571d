/*
 * Keeps a listener set before show() and builds a fresh dialog on each call; back and outside
 * touches cannot cancel it, so Ok, which dismisses even with a null listener, is the only way out.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;

import app.aplusvpn.vpn.R;

/**
 * The app's notice, shown at start
 */

public class NoticeDialog
{
	private final Context context;
	private DialogInterface.OnClickListener listener;

	public NoticeDialog(Context context)
	{
		this.context = context;
	}

	public void setListener(DialogInterface.OnClickListener listener)
	{
		this.listener = listener;
	}

	public void show()
	{
		new DialogBuilder(context)
			.setTitle("Notice")
			.setMessage(R.string.notice)
			.setCancelable(false)
			.setPositiveButton("Ok", listener)
			.show();
	}
}
