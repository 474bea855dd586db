/*
 * Runs one purchase end to end under Robolectric: starts the activity, places a CPA order and
 * accepts its confirm dialog, then places a WoShangDian order for the same pay code and prints
 * what Unity received.
 */
package com.SyriTo;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.os.Looper;

import com.linyougame.dmx.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

// The README's example: starts the game's activity, then buys as the Unity scripts do (mvn -q test -Dtest=PlayExample -Dpaycode=002)
@RunWith(RobolectricTestRunner.class)
public class PlayExample {

	@Test
	public void play() {
		// -Dpaycode picks the code; without it, 002 is used.
		String paycode = System.getProperty("paycode", "002");
		UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);
		SDK_LC.CPAorder(activity, paycode, 1);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		System.out.println("爱动漫 dialog: " + shadowOf(confirm).getTitle());
		confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		// Runs work queued on the main looper, such as the billing handler's answer, before the
		// second order starts.
		shadowOf(Looper.getMainLooper()).idle();
		SDK_WoShangDian.preorder(activity, paycode);
		System.out.println("reached Unity: " + UnityPlayer.messages);
	}
}
