// Stand-in for the Unity engine's player (the engine is not rebuilt here): a plain view, and
// UnitySendMessage prints each message and keeps it in `messages`, where a test or the example reads what reached the game.
package com.unity3d.player;

import android.content.Context;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer extends FrameLayout {

	public static final List<String> messages = new ArrayList<String>();

	public UnityPlayer(Context context) {
		super(context);
	}

	/**
	 * Only recorded here; Unity delivers it.
	 */
	public static void UnitySendMessage(String gameObject, String method, String message) {
		String sent = gameObject + "." + method + "(" + message + ")";
		System.out.println("UnitySendMessage " + sent);
		messages.add(sent);
	}
}
