/*
 * Reports connectivity: online only when an active network exists and is connected.
 */
package com.LCSDK;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetStateManager {

	// 当前是否联网
	public static boolean isOnline(Context context) {
		ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo info = manager.getActiveNetworkInfo();
		// A null active network, as goOffline forces in tests, means offline and skips
		// isConnected.
		return info != null && info.isConnected();
	}
}
