/*
 * Keeps the last created instance in a static field and sends the back key to a quit confirmation
 * dialog.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.os.Bundle;

public class AppActivity extends Activity {
	public static AppActivity app;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each new instance overwrites this field, and nothing here clears it.
		app = this;
		MyExitDialog.init(this);
	}

	@Override
	public void onBackPressed() {
		// The back key asks before quitting instead of closing the window.
		MyExitDialog.showExitDialog();
	}
}
