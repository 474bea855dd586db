package com.SyriTo;

import static com.linyougame.dmx.UnityPlayerActivityTest.goOffline;
import static com.linyougame.dmx.UnityPlayerActivityTest.press;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Looper;

import com.LCSDK.LoadingProgressDialog;
import com.gu.game.sdk.CasgameInterface;
import com.linyougame.dmx.UnityPlayerActivity;
import com.unity3d.player.UnityPlayer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class SDK_LCTest {

	UnityPlayerActivity activity;

	@Before
	public void start() {
		// Resets the static state every test shares (recorded messages, last order, paid answer)
		// so one test's results can't leak into the next.
		UnityPlayer.messages.clear();
		CasgameInterface.lastOrder = null;
		CasgameInterface.setPaid(false);
		activity = Robolectric.setupActivity(UnityPlayerActivity.class);
	}

	/**
	 * Prefixes each method with the Unity object name to match the stub's recorded form, so
	 * buyFailed() becomes SDKControler.buyFailed(); the given array is rewritten in place.
	 */
	static List<String> sent(String... methods) {
		for (int i = 0; i < methods.length; i++) {
			methods[i] = SDKControler.GAME_OBJECT + "." + methods[i];
		}
		return Arrays.asList(methods);
	}

	@Test
	public void confirmedOrderUnpaidSendsFailed() {
		SDK_LC.CPAorder(activity, "002", 1);
		AlertDialog confirm = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("尊敬的玩家，您即将购买潜水熊道具,资费20.0元", shadowOf(confirm).getTitle().toString());
		press(AlertDialog.BUTTON_POSITIVE);
		// Index 1 because the confirm dialog was shown first and the loading dialog second.
		Dialog loading = ShadowDialog.getShownDialogs().get(1);
		assertTrue(loading instanceof LoadingProgressDialog);
		// The loading dialog is already closed once the unpaid answer has been handled.
		assertFalse(loading.isShowing());
		assertEquals("潜水熊 2000", CasgameInterface.lastOrder);
		assertEquals(sent("buyFailed()"), UnityPlayer.messages);
	}

	@Test
	public void cancelledConfirmSendsFailedWithoutOrder() {
		SDK_LC.CPAorder(activity, "002", 1);
		press(AlertDialog.BUTTON_NEGATIVE);
		assertNull(CasgameInterface.lastOrder);
		assertEquals(sent("buyFailed()"), UnityPlayer.messages);
	}

	@Test
	public void paidOrderSendsSuccess() {
		CasgameInterface.setPaid(true);
		SDK_LC.order(activity, "004", 3);
		// The paid answer is queued on the handler, so the looper must run before the messages are
		// checked.
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(sent("buySuccess()"), UnityPlayer.messages);
	}

	@Test
	public void offlineCommunityOrderIsCanceled() {
		goOffline();
		SDK_LC.order(activity, "004", 3);
		assertEquals(sent("payCanceled()"), UnityPlayer.messages);
		assertEquals("支付失败，请检查联网配置！", ShadowToast.getTextOfLatestToast());
		assertNull(CasgameInterface.lastOrder);
	}
}
