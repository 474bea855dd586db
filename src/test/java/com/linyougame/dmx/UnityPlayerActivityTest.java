/*
 * Checks the startup network check and provides goOffline and press, which SDK_LCTest also uses.
 * Online startup shows no dialog. Offline startup shows a 请联网: prompt whose positive button opens
 * wireless settings and prompts again, and whose negative button asks whether to exit.
 */
package com.linyougame.dmx;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class UnityPlayerActivityTest {

	/**
	 * Removing the active network makes NetStateManager.isOnline report false.
	 */
	public static void goOffline() {
		ConnectivityManager manager = (ConnectivityManager) RuntimeEnvironment.getApplication().getSystemService(Context.CONNECTIVITY_SERVICE);
		shadowOf(manager).setActiveNetworkInfo(null);
	}

	/**
	 * Clicks a button on the newest AlertDialog, runs queued main-thread work so any follow-up
	 * dialog appears, and returns the newest dialog after that.
	 */
	public static AlertDialog press(int button) {
		ShadowAlertDialog.getLatestAlertDialog().getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return ShadowAlertDialog.getLatestAlertDialog();
	}

	@Test
	public void startsWithoutPromptWhenOnline() {
		Robolectric.setupActivity(UnityPlayerActivity.class);
		// No AlertDialog at all means the network prompt was skipped.
		assertNull(ShadowAlertDialog.getLatestAlertDialog());
	}

	@Test
	public void offlinePromptsForNetworkAndExit() {
		goOffline();
		UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
		AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("请联网:", shadowOf(prompt).getTitle().toString());

		AlertDialog again = press(AlertDialog.BUTTON_POSITIVE);
		assertEquals(Settings.ACTION_WIRELESS_SETTINGS, shadowOf(activity).getNextStartedActivity().getAction());
		assertTrue(again != prompt && again.isShowing());
		assertEquals("请联网:", shadowOf(again).getTitle().toString());

		AlertDialog exit = press(AlertDialog.BUTTON_NEGATIVE);
		assertEquals("您将退出游戏？", shadowOf(exit).getMessage().toString());
		// Declining the exit question brings the network prompt back.
		assertEquals("请联网:", shadowOf(press(AlertDialog.BUTTON_NEGATIVE)).getTitle().toString());

		// Second round: negative opens the exit question again, and positive on it finishes the
		// activity.
		press(AlertDialog.BUTTON_NEGATIVE);
		press(AlertDialog.BUTTON_POSITIVE);
		assertTrue(activity.isFinishing());
	}
}
