/*
 * Moves the cached servers file into the files dir, stores its version, then asks Main for the
 * restart dialog.
 */
package unnamed;

import android.content.DialogInterface;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

import renz.javacodez.vpn.Main;

// Update puts the fetched servers file in use, with its version
public class UpdateClickListener implements DialogInterface.OnClickListener
{
	private final Main main;

	public UpdateClickListener(Main main)
	{
		this.main = main;
	}

	@Override
	public void onClick(DialogInterface dialog, int which)
	{
		File file = UpdateChecker.downloaded(main);
		try
		{
			// The version is read from the cached file itself, so it matches what is moved; bad
			// JSON stops here, before the move, and nothing changes.
			String version = new JSONObject(UpdateChecker.readFile(file)).getString("Version");
			file.renameTo(new File(main.getFilesDir(), "servers.json"));
			Settings.getInstance(main).setServerVersion(version);
			main.showAttentionDialog("Servers updated to version " + version + ". Ok restarts the app to use them.");
		}
		catch (JSONException ex)
		{
			main.onMessage("Update failed: " + ex.getMessage());
		}
	}
}
