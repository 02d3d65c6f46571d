/*
 * Lets a screen install its layout's Toolbar as its support action bar in one call.
 */
package unnamed;

import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;

/**
 * Base of every screen of the app
 */

public class BaseActivity extends AppCompatActivity
{
	public void setToolbar(Toolbar toolbar)
	{
		setSupportActionBar(toolbar);
	}
}
