// Stand-in for the 联通沃商店 billing SDK (the billing service is not rebuilt here), with only what SDK_WoShangDian uses.
// pay answers the listener with the pay code and a flag: 1 paid, 2 failed, 3 cancelled. It answers failed;
// only a test's own setFlag call sets another flag.
package com.unicom.dcLoader;

import android.content.Context;

public class Utils {

	public interface UnipayPayResultListener {
		void PayResult(String payCode, int flag, int code, String message);
	}

	private static final Utils instance = new Utils();

	private static int flag = 2;

	public static Utils getInstances() {
		return instance;
	}

	public static void setFlag(int answer) {
		flag = answer;
	}

	public void pay(Context context, String payCode, UnipayPayResultListener listener) {
		listener.PayResult(payCode, flag, 0, flag == 1 ? "paid" : "not paid");
	}
}
