/*
 * An AlertDialog.Builder that adds nothing; the app builds its dialogs through it.
 */
package unnamed;

import android.app.AlertDialog;
import android.content.Context;

public class DialogBuilder extends AlertDialog.Builder
{
	public DialogBuilder(Context context)
	{
		super(context);
	}
}
