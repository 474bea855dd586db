/*
 * Schedules a one-shot dismissal of a waiting dialog on the main thread, sixty seconds after the
 * call.
 */
package com.SyriTo;

import android.app.ProgressDialog;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class SDK_Jd {

	private static final String TAG = "*** SDK_Jd";

	// 等待框出来后60秒执行关闭, 以免SDK无回调时一直挡住玩家
	public static void closeDialogAfter60s(final ProgressDialog dialog) {
		new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
			@Override
			public void run() {
				// A dialog already closed by a payment callback is left alone.
				if (dialog.isShowing()) {
					dialog.dismiss();
					Log.e(TAG, "apple-60秒关闭等待框");
				}
			}
		}, 60 * 1000);
	}
}
