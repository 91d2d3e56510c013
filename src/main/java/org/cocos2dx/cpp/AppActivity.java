/*
 * Loads the native game library, registers an IAPlistener with the purchase SDK, and gives native
 * code a static order entry that shows a wait dialog and places the order on the UI thread.
 */
package org.cocos2dx.cpp;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Bundle;

import mm.purchasesdk.Purchase;

public class AppActivity extends Activity {
	/**
	 * Set in onCreate; order uses it, so it needs an activity that has already been created.
	 */
	private static AppActivity instance;
	IAPlistener listener;
	private ProgressDialog progressDialog;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		System.loadLibrary("cocos2dcpp");
		instance = this;
		listener = new IAPlistener(this, new IAPHandler());
		Purchase.getInstance().init(this, listener);
	}

	// called by the game's C++ side through JNI
	public static void order(final String paycode) {
		instance.runOnUiThread(new Runnable() {
			public void run() {
				instance.progressDialog = ProgressDialog.show(instance, null, "请稍候...", true);
				Purchase.getInstance().order(instance, paycode, instance.listener);
			}
		});
	}

	public void dismissProgressDialog() {
		if (progressDialog != null)
			progressDialog.dismiss();
	}
}
