/*
 * Robolectric tests that start the app through its launcher intent and then drive the back key and
 * the quit dialog's buttons. launch builds the launcher activity through its lifecycle, and
 * pressBack checks the dialog it brings up. The exit test installs a SecurityManager so that
 * System.exit throws a catchable exception carrying the status code.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import java.security.Permission;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {

	/** Opens the activity that the launcher entry of the app's own package names. */
	static Activity launch() throws Exception {
		Context context = RuntimeEnvironment.getApplication();
		Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
		// asSubclass throws ClassCastException if the launcher class is not an Activity.
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		// setup drives the activity through create and resume, so onCreate has set AppActivity.app
		// before the tests read it.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Presses back in the activity and returns the quit dialog that shows. */
	static AlertDialog pressBack(Activity activity) {
		// Both down and up are sent because the activity handles back on key up after tracking the
		// down event.
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
		// Returns the most recently created AlertDialog, or null if none, in which case the next
		// line throws.
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog.isShowing());
		assertEquals("退出游戏", shadowOf(dialog).getTitle());
		assertEquals("退出", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText());
		assertEquals("取消", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText());
		return dialog;
	}

	@Test
	public void launcherStartsTheGame() throws Exception {
		Activity activity = launch();
		assertTrue(activity.getApplication() instanceof BirdMatchApplication);
		assertTrue(activity instanceof AppActivity);
		assertSame(activity, AppActivity.app);
	}

	@Test
	public void backThenCancelKeepsTheGameOpen() throws Exception {
		Activity activity = launch();
		AlertDialog dialog = pressBack(activity);
		dialog.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void backThenExitFinishesAndEndsTheProcess() throws Exception {
		Activity activity = launch();
		AlertDialog dialog = pressBack(activity);
		// An array lets the anonymous class store the captured code, and -1 means exit was never
		// requested.
		int[] status = {-1};
		SecurityManager old = System.getSecurityManager();
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int code) {
				status[0] = code;
				// Throwing stops the exit, so the test JVM keeps running.
				throw new SecurityException("exit " + code);
			}
		});
		try {
			dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		} catch (SecurityException expected) {
		} finally {
			// Restoring the previous manager in finally keeps the interception out of later tests.
			System.setSecurityManager(old);
		}
		assertTrue(activity.isFinishing());
		assertEquals(0, status[0]);
	}
}
