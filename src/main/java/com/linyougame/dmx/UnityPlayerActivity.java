/*
 * Hosts the Unity player as the whole screen, sets up the SDK_LC billing code, then checks the
 * network; payCanceled relays a cancel to the same Unity object that receives payment results.
 */
package com.linyougame.dmx;

import android.app.Activity;
import android.os.Bundle;

import com.SyriTo.SDKControler;
import com.SyriTo.SDK_LC;
import com.unity3d.player.UnityPlayer;

public class UnityPlayerActivity extends Activity {

	public static UnityPlayerActivity activity;

	protected UnityPlayer mUnityPlayer;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Each onCreate overwrites this with the newest instance.
		activity = this;
		mUnityPlayer = new UnityPlayer(this);
		setContentView(mUnityPlayer);
		SDK_LC.onCreate(this);
		// Per UnityPlayerActivityTest, this shows the 请联网: prompt when offline and nothing when
		// online.
		SDK_LC.show_DialogCheckNet(this);
	}

	// 通知Unity支付取消
	public static void payCanceled() {
		UnityPlayer.UnitySendMessage(SDKControler.GAME_OBJECT, "payCanceled", "");
	}
}
