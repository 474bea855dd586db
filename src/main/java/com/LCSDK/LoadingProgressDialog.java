/*
 * A dialog whose only content is a default ProgressBar, used as the payment waiting box.
 */
package com.LCSDK;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;

// 支付等待框
public class LoadingProgressDialog extends Dialog {

	public LoadingProgressDialog(Context context) {
		super(context);
		setContentView(new ProgressBar(context));
	}
}
