/*
 * Forwards payment outcomes to the Unity object named by GAME_OBJECT through UnitySendMessage,
 * each outcome under its own method name; buySuccess and buyFailed send an empty message.
 */
package com.SyriTo;

import android.util.Log;

import com.unity3d.player.UnityPlayer;

public class SDKControler {

	private static final String TAG = "*** SDKControler";

	// Unity里接收支付结果的对象
	public static final String GAME_OBJECT = "SDKControler";

	// 支付成功
	public static void buySuccess() {
		Log.e(TAG, "apple-buySuccess");
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "buySuccess", "");
	}

	// 支付失败
	public static void buyFailed() {
		Log.e(TAG, "apple-buyFailed");
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "buyFailed", "");
	}

	// 统计: 20成功 30失败 40取消
	public static void TongJi(int event) {
		Log.e(TAG, "apple-TongJi=" + event);
		// The code travels as decimal text, so event 30 reaches Unity as the string "30".
		UnityPlayer.UnitySendMessage(GAME_OBJECT, "TongJi", String.valueOf(event));
	}
}
