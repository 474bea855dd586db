// Stand-in for the 爱动漫/MM billing SDK (the billing service is not rebuilt here), with only the members SDK_LC calls.
// orderView answers through the Handler: what 0 when paid, 1 when not. It answers unpaid; only a test's own setPaid(true) changes that.
package com.gu.game.sdk;

import android.app.Activity;
import android.os.Handler;

public class CasgameInterface {

	// the good and price of the last order that reached the SDK, null before any
	public static String lastOrder;

	private static boolean paid = false;

	public static void setPaid(boolean answerPaid) {
		paid = answerPaid;
	}

	public static void init(Activity activity, boolean debug) {
	}

	public static void payReg(Activity activity, Object listener) {
	}

	public static void orderView(Activity activity, String goodName, int price, String appName, String company,
			String phone, Handler handler, int a, int b, int c, int d, int e, int f) {
		lastOrder = goodName + " " + price;
		handler.sendEmptyMessage(paid ? 0 : 1);
	}
}
