package com.SyriTo;

import static com.SyriTo.SDK_LCTest.sent;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.ProgressDialog;
import android.os.Looper;

import com.linyougame.dmx.UnityPlayerActivity;
import com.unicom.dcLoader.Utils;
import com.unity3d.player.UnityPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class SDK_WoShangDianTest {

	UnityPlayerActivity activity = Robolectric.setupActivity(UnityPlayerActivity.class);

	void assertPay(int flag, String... expected) {
		UnityPlayer.messages.clear();
		Utils.setFlag(flag);
		SDK_WoShangDian.preorder(activity, "004");
		assertFalse(SDK_WoShangDian.loadingDialog.isShowing());
		assertEquals(sent(expected), UnityPlayer.messages);
	}

	@Test
	public void payResultsReachUnity() {
		// Flag 1 gives buySuccess plus TongJi 20; flag 3 gives buyFailed with 40 and flag 5 gives
		// buyFailed with 30.
		assertPay(1, "buySuccess()", "TongJi(20)");
		assertPay(3, "buyFailed()", "TongJi(40)");
		assertPay(5, "buyFailed()", "TongJi(30)");
		Utils.setFlag(2);
	}

	@Test
	public void waitingDialogClosesAfter60s() {
		ProgressDialog dialog = new ProgressDialog(activity);
		dialog.show();
		SDK_Jd.closeDialogAfter60s(dialog);
		// At 59999 ms the delayed dismissal has not run yet; one more millisecond reaches 60000
		// and closes the dialog.
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(59999));
		assertTrue(dialog.isShowing());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
		assertFalse(dialog.isShowing());
	}
}
