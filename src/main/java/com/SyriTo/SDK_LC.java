/*
 * Drives in-app purchases through CasgameInterface for fifteen items keyed by the codes "001" to
 * "015", and also provides the network-check and exit dialogs. Callers run onCreate once, then
 * either call order directly or call CPAorder, which shows a confirmation dialog and calls order
 * on confirm. order looks up the item name in goodNames and the charged amount in prices_mm, and
 * shows a blocking loading dialog held in the static dialog field. It then reports the handler
 * result to SDKControler as buySuccess or buyFailed. prices feeds only the fee shown by CPAorder
 * and the offline log line.
 */
package com.SyriTo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.LCSDK.LoadingProgressDialog;
import com.LCSDK.NetStateManager;
import com.gu.game.sdk.CasgameInterface;
import com.linyougame.dmx.UnityPlayerActivity;

import java.util.HashMap;
import java.util.Map;

public class SDK_LC {

	private static final String TAG = "*** SDK_LC";

	/**
	 * Display names sent to orderView and shown in the CPAorder title; an unknown code makes get
	 * return null in both places.
	 */
	public static Map<String, String> goodNames = new HashMap<String, String>() {
		{
			put("001", "0.1尊享");// 	1
			put("002", "潜水熊");// 2
			put("003", "装甲熊");// 3
			put("004", "3元特权");// 3元特权 4
			put("005", "等级回馈");// 5
			put("006", "雷神之庇护");// 6
			put("007", "洪荒之力");// 洪荒之力 7
			put("008", "一键满级");//8
			put("009", "复活");//9
			put("010", "大满贯");
			put("011", "金币补充");
			put("012", "体力补充");
			put("013", "少量宝石");
			put("014", "宝石补充");
			put("015", "大量宝石");
			
			
		}
	};
	/**
	 * Amounts are in hundredths of a yuan, as CPAorder's conversion shows: 300 becomes 3.0 yuan,
	 * matching the label of item 004.
	 */
	public static Map<String, Integer> prices = new HashMap<String, Integer>() {
		{
			put("001", 0);// 1
			put("002", 2000);// 2
			put("003", 3000);// 3
			put("004", 300);// 3元特权 4
			put("005", 2001);// 5
			put("006", 1400);// 6
			put("007", 1401);// 洪荒之力 7
			put("008", 2002);//8
			put("009", 400); //9
			put("010", 2003); //10
			put("011", 1200); //11
			put("012", 1000); //12
			put("013", 200); //13
			put("014", 1402); //14
			put("015", 2500); //15
		}
	};
	// MM支付计费点配置
		public static Map<String, Integer> prices_mm = new HashMap<String, Integer>() {
			{
				// These are the amounts actually passed to orderView; they equal prices except for
				// 001, which is 10 here and 0 there.
				put("001", 10);// 1
				put("002", 2000);// 2
				put("003", 3000);// 3
				put("004", 300);// 3元特权 4
				put("005", 2001);// 5
				put("006", 1400);// 6
				put("007", 1401);// 洪荒之力 7
				put("008", 2002);//8
				put("009", 400); //9
				put("010", 2003); //10
				put("011", 1200); //11
				put("012", 1000); //12
				put("013", 200); //13
				put("014", 1402); //14
				put("015", 2500); //15
				
			}
		};
	/**
	 * Shared across calls: each order that is not refused offline replaces it, and the payment
	 * callback dismisses whichever dialog it holds at that moment.
	 */
	static LoadingProgressDialog dialog = null;

	/**
	 * Initializes the payment library and registers payment with a null second argument. Any
	 * Throwable is logged and swallowed, so the caller continues even if the SDK fails.
	 */
	public static void onCreate(final Activity actInstance) {
		Log.e(TAG, "apple-初始化4");
		try {
			CasgameInterface.init(actInstance, true);
			CasgameInterface.payReg(actInstance, null);
		} catch (Throwable t) {
			Log.e(TAG, "apple-4-init异常Throwable=" + t);
		}
	}

	// 调起支付函数 4
	public static void order(final Activity actInstance, final String payCode, final int type) {

		Log.e(TAG,"apple-执行4type="+type);
		// Only type 3 is refused when offline. The cancellation and toast run on the UI thread, no
		// dialog is shown, and no payment callback follows.
		if( (type == 3) && (!NetStateManager.isOnline(actInstance)) ){
			actInstance.runOnUiThread(new Runnable() {
				public void run() {
					UnityPlayerActivity.payCanceled();
					Toast.makeText(actInstance, "支付失败，请检查联网配置！", Toast.LENGTH_SHORT).show();
					Log.e(TAG, "apple-4-爱动漫-离线-获取失败=" + prices.get(payCode));
				}
			});	

		}else {
			// The dialog ignores both outside touches and the back key, so it stays until the
			// payment handler fires.
			dialog = new LoadingProgressDialog(actInstance);
			dialog.setCanceledOnTouchOutside(false);
			dialog.setCancelable(false);
			dialog.show();
			Log.e(TAG,"apple-执行4-dialog");
			// The handler is bound to the main looper, so handleMessage runs on the main thread;
			// the trailing integer arguments are passed to orderView unchanged.
			CasgameInterface.orderView(actInstance, goodNames.get(payCode),prices_mm.get(payCode), appname(type), company(type), "4000000000", new Handler(Looper.getMainLooper()) {
				@Override
				public void handleMessage(Message msg) {

					final int what = msg.what;
					Log.e(TAG,"apple-执行4-what="+what);
					
					//回调结果
					actInstance.runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// 关闭等待dialog
							if( dialog != null || dialog.isShowing()){
								dialog.dismiss();
								Log.e(TAG,"apple-执行4-dialog.dismiss");
							}
							// Only what == 0 counts as success; every other value is reported as a
							// failure.
							if (what == 0) {
								//发送成功消息
								SDKControler.buySuccess();
								Log.e(TAG, "apple-4获取成功="+prices_mm.get(payCode));
								
							} else {
								//发送失败消息
								SDKControler.buyFailed();
								Log.e(TAG, "apple-4获取失败="+prices_mm.get(payCode));
							}
						}
					});
				}
			}, 1, 1, 1, 0, 3, 1);
		}
	}

	/**
	 * Types 2 and 3 return the same company string; any type outside 1 to 3 gets an empty string.
	 */
	public static String company(int type) {
		if (type == 1) {
			return "示例甲游戏公司";
		} else if (type ==2 ) {
			return "示例乙游戏公司";
		} else if (type ==3) {
			return "示例乙游戏公司";
		}
		return "";
	}

	/**
	 * Types 1, 2 and 3 all return the same title; other types get an empty string.
	 */
	public static String appname(int type) {
		if (type == 1) {
			return "贝肯熊之冰原时代";
		} else if (type ==2 ) {
			return "贝肯熊之冰原时代";
		} else if (type == 3) {
					return "贝肯熊之冰原时代";
		}
		return "";
	}

	/**
	 * 
	 * CPA 游戏
	 * 
	 */
	public static void CPAorder(final Activity activity, final String payCode,final int type) {
		Log.e("liny", "EgCPA CPAorder");
		// Converts the amount to yuan for display. For example, 2000 / 10 = 200 by integer
		// division, and 200 times 0.1f gives 20.0. 1401 truncates to 140, giving 14.0.
		final float mylocalprice;
		//避免显示0.0元
		if (prices.get(payCode) == 1) {
			mylocalprice = 0.1f;
		}else{
			mylocalprice = prices.get(payCode) / 10 * 0.1f;
		}
		//AlertDialog
		activity.runOnUiThread(new Runnable() {
			public void run() {
				try {
					TextView txt = new TextView(activity);
					txt.setText("点击确定表示二次确认购买");
		
					LinearLayout confirmLayout = new LinearLayout(activity);
					LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.FILL_PARENT, LinearLayout.LayoutParams.FILL_PARENT);
					confirmLayout.setGravity(Gravity.CENTER_HORIZONTAL);
					params.setMargins(10, 10, 10, 10);
					confirmLayout.setLayoutParams(params);
					confirmLayout.addView(txt);
		
					AlertDialog.Builder builder = new AlertDialog.Builder(activity);
					builder.setView(confirmLayout);
					builder.setTitle("尊敬的玩家，您即将购买" + goodNames.get(payCode) + "道具,资费"+mylocalprice+"元");
					// The dialog cannot be cancelled, so the player must pick a button. Confirm
					// starts order with the same code and type; cancel reports buyFailed without
					// contacting the payment SDK.
					builder.setCancelable(false);
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
		
						@Override
						public void onClick(DialogInterface dialog, int which) {

							SDK_LC.order(activity, payCode, type);
						
						}
					});
					builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
		
						@Override
						public void onClick(DialogInterface dialog, int which) {
							SDKControler.buyFailed();
						}
					});
					builder.show();
				} catch (Throwable e) {
					// Failures while building the dialog are only printed, so neither success nor
					// failure is reported in that case.
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Does nothing when online. Otherwise it shows a non-cancelable prompt: confirm opens wireless
	 * settings while still offline, and cancel moves to the exit dialog. The player loops between
	 * the two dialogs until online or exiting.
	 */
	public static void show_DialogCheckNet( final Context context) {
		if( !NetStateManager.isOnline(context) ){
		new AlertDialog.Builder(context).setTitle("请联网:").setMessage("    为了更好的游戏体验，请联网!").setCancelable(false)
			
			.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					if( !NetStateManager.isOnline(context) ){
						//跳转设置面板设置网络连接 
						context.startActivity( new Intent( Settings.ACTION_WIRELESS_SETTINGS ) );
						// The recursive call rechecks connectivity and returns without a dialog if
						// the device is online by then.
						show_DialogCheckNet(context);
					}
				}
			}).setNegativeButton("取消", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					
					showExit( context );
				}
			}).show();
		}
	}
	
	//退出 
	private static void showExit( final Context context){
		// Confirm finishes the main Unity activity through its static reference. Going back
		// reopens the network prompt, which appears only if the device is still offline.
		new AlertDialog.Builder( context ).setMessage("您将退出游戏？").setCancelable(false).setPositiveButton(
		"退出", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				UnityPlayerActivity.activity.finish();

			}
			}).setNegativeButton("返回", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
				show_DialogCheckNet( context );
			}
			}).show();		
	}

}
