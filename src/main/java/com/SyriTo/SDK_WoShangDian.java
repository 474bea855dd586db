/*
 * Sends purchases through the Utils pay API, mapping game item codes to pay codes, optionally
 * behind a waiting dialog. preorder calls order with wait set to true. order runs on the UI
 * thread, shows the dialog, has SDK_Jd close it after 60 seconds, and then calls pay. The result
 * listener closes the dialog and reports to SDKControler with buySuccess or buyFailed plus a
 * TongJi code.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.ProgressDialog;
import android.util.Log;

import com.unicom.dcLoader.Utils;

import java.util.HashMap;
import java.util.Map;

public class SDK_WoShangDian {
	public static final String TAG = "*** SDK_WoShangDian";

	public static int isWoShangDian = 1;
	// 沃商店初始化一次
	public static boolean isFirstInit = true;
	// 默认是0未初始化
	public static int isWoInit = 0;

	// 沃商店接入代码
	static Map<String, String> WoSDPayCodes = new HashMap<String, String>() {
		{
			// Each item code maps to an identical pay code; a code missing from the map yields
			// null as the pay code.
			put("001", "001");
			put("002", "002");
			put("003", "003");
			put("004", "004");// 3元特权
			put("005", "005");
			put("006", "006");
			put("007", "007");// 洪荒之力
			put("008", "008");
			put("009", "009");
			put("010", "010");
			put("011", "011");
			put("012", "012");
			put("013", "013");
			put("014", "014");
			put("015", "015");
		}
	};

	// 沃支付
	public static void preorder(final Activity actInstance, final String payCode) {
		order(actInstance, payCode, true);
		Log.e(TAG, "preorder 结束");
	}

	/**
	 * Static and shared: each waiting order replaces it, and the pay callback dismisses whatever
	 * it holds if that dialog is still showing.
	 */
	public static ProgressDialog loadingDialog = null;

	public static void initPayContext(final Activity activity,
			final Utils.UnipayPayResultListener listener) {
	}

	// 执行沃支付
	public static void order(final Activity activity, final String payCode,
			final boolean wait) {
		Log.e(TAG, "apple-order2-进入2");

		activity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				// With wait false no dialog is created, so the callback's dismiss check sees the
				// previous dialog or null.
				if (wait) {
					// 等待框
					loadingDialog = new ProgressDialog(activity);
					loadingDialog.setMessage("处理中...");
					loadingDialog.setCanceledOnTouchOutside(false);
					loadingDialog.setCancelable(false);// 点击手机的返回键无效
					loadingDialog.show();
					//等待框出来后60秒执行关闭
					SDK_Jd.closeDialogAfter60s(loadingDialog);
				}
				Utils.getInstances().pay(activity,
						WoSDPayCodes.get(payCode),
						new Utils.UnipayPayResultListener() {

							@Override
							public void PayResult(String arg0, int flag,
									int arg2, String arg3) {
								Log.e(TAG, "apple-2-pay callback-计费回调");
								// The null and isShowing checks cover both wait being false and
								// the 60-second timer having already closed the dialog.
								if( loadingDialog != null && loadingDialog.isShowing()){
									loadingDialog.dismiss();
								}
								Log.e(TAG, "apple-arg0:" + arg0);
								Log.e(TAG, "apple-flag:" + flag);
								Log.e(TAG, "apple-arg2:" + arg2);
								Log.e(TAG, "apple-arg3:" + arg3);
								// Flag 1 is success (TongJi 20), 2 is failure (30) and 3 is cancel
								// (40). Any other flag is treated as failure and reuses 30, and
								// cancels also report buyFailed.
								switch (flag) {
								case 1: // 成功
								{
									SDKControler.buySuccess();
									SDKControler.TongJi(20);
									Log.e(TAG, "apple-order-2-pay succesee 获取成功 : "
											+ arg3);
								}
									break;
								case 2: { // 失败
									SDKControler.buyFailed();
									SDKControler.TongJi(30);
									Log.e(TAG, "apple-order-2-pay failed 获取失败 : "
											+ arg3);
								}
									break;
								case 3: { // 取消
									SDKControler.buyFailed();
									SDKControler.TongJi(40);
									Log.e(TAG, "apple-order-2-pay canceled取消 : "
											+ arg3);
								}
									break;
								default: {
									SDKControler.buyFailed();
									SDKControler.TongJi(30);
									Log.e(TAG, "apple-order-2-default : " + arg3);
								}
									break;
								}
							}
						});
			}
		});
	}

}
