/*
 * Builds its screen in code: a vertical LinearLayout centred with wrap-content parameters holds a
 * ScrollView, and the ScrollView's single TextView shows the string from the launching intent's
 * "error" extra, so long text can be scrolled.
 */
package renz.javacodez.vpn;

import android.os.Bundle;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import unnamed.BaseActivity;
import unnamed.DebugLogReader;

/**
 * Shows the error text passed in the "error" extra inside a scrollable view.
 */

public class ExceptionActivity extends BaseActivity {
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// The log reader is attached before super.onCreate, so it is in place before the base
		// class setup runs.
		DebugLogReader.attach(this, "com.aide.ui");
		super.onCreate(savedInstanceState);

		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		params.gravity = Gravity.CENTER;

		ScrollView scrollView;

		LinearLayout linearLayout = new LinearLayout(this);
		linearLayout.setOrientation(LinearLayout.VERTICAL);
		linearLayout.setLayoutParams(params);
		setContentView(linearLayout);

		scrollView = new ScrollView(this);

		TextView textView = new TextView(this);
		scrollView.addView(textView);
		linearLayout.addView(scrollView);
		// If the extra is absent, getStringExtra returns null and the text view stays empty.
		textView.setText(getIntent().getStringExtra("error"));
	}
}
