/*
 * Receives the purchase SDK's callbacks and, when billing finishes, builds a result text from the
 * returned map and passes success or failure on to native game code. Status 102 or 104 counts as
 * success: the map's paycode picks one native success method, and any non-blank LeftDay, OrderId,
 * TradeID and OrderType values are added to the text. Any other status reports a freeze failure
 * for one paycode only and replaces the text with the SDK's reason. In both cases the activity's
 * progress dialog is then dismissed.
 */
package org.cocos2dx.cpp;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;

import mm.purchasesdk.OnPurchaseListener;
import mm.purchasesdk.Purchase;

public class IAPlistener implements OnPurchaseListener {
	private final String TAG = "IAPListener";
	private AppActivity context;
	private IAPHandler iapHandler;
	

	public IAPlistener(Context context, IAPHandler iapHandler) {
		// The cast means the Context passed in must be an AppActivity, or construction throws
		// ClassCastException.
		this.context = (AppActivity) context;
		this.iapHandler = iapHandler;
		
	}

	public void onAfterApply() {

	}

	public void onAfterDownload() {

	}

	public void onBeforeApply() {

	}

	public void onBeforeDownload() {

	}

	public void onBillingFinish(int arg0, HashMap arg1) {
		Log.d(TAG, "billing finish, status code = " + arg0);
		String result = "订购结果：订购成功";
		iapHandler.obtainMessage(10001);
		// The paycode is read before the switch so both branches can use it. It is null when the
		// map is null.
		String paycode = arg1 != null ? (String) arg1.get("Paycode") : null;
		switch (arg0) {
		// Only these two statuses take the success path. Every other code falls to default.
		case 102:
		case 104:
			if (arg1 != null) {
				String leftday = (String) arg1.get("LeftDay");
				if (leftday != null) {
					if (leftday.trim().length() != 0)
						result = result + ",剩余时间 ： " + leftday;
				}
				String orderID = (String) arg1.get("OrderId");
				if (orderID != null) {
					if (orderID.trim().length() != 0)
						result = result + ",OrderID ： " + orderID;
				}

				if (paycode != null) {
					if (paycode.trim().length() != 0) {
						result += ",Paycode:" + paycode;
						// Two pairs of paycodes share PayFourSucceed and PayTenSucceed. An
						// unmatched paycode calls nothing native but is still added to the text.
						if (paycode.equals("30000842550707")) {
							PayBackgroundSucceed();
						} else if (paycode.equals("30000842550706")) {
							PayMusicSucceed();
						} else if (paycode.equals("30000842550701")) {
							FirstPaySucceed();
						} else if (paycode.equals("30000842550702")) {
							PayFourSucceed();
						} else if (paycode.equals("30000842550703")) {
							PayTenSucceed();
						} else if (paycode.equals("30000842550704")) {
							PayFourSucceed();
						} else if (paycode.equals("30000842550705")) {
							PayTenSucceed();
						}else if (paycode.equals("30000842550710")) { 
							ShopPayMusicSucceed();
						} else if (paycode.equals("30000842550711")) {
							ShopPayBackgroundSucceed();
						}else if (paycode.equals("30000842550708")) { 
							GameLayerPayFreezeSucceed();
						} else if (paycode.equals("30000842550709")) {
							GameLayerPayReliveSucceed();
						}

					}
				}

				String tradeID = (String) arg1.get("TradeID");
				if (tradeID != null) {
					if (tradeID.trim().length() != 0)
						result = result + ",tradeID:" + tradeID;
				}

				String ordertype = (String) arg1.get("OrderType");
				if (ordertype != null) {
					if (ordertype.trim().length() != 0)
						result = result + ",ORDERTYPE:" + ordertype;
				}
			}
			break;
		default:
			// Putting the constant first keeps a null paycode from throwing.
			if ("30000842550708".equals(paycode)) { 
				GameLayerPayFreezeLose();
			}
			// This replaces the whole text, so the success prefix set earlier never shows on
			// failure.
			result = "订购结果：" + Purchase.getReason(arg0);
			break;
		}

		// This runs after either branch, so the dialog closes whether the purchase succeeded or
		// failed.
		context.dismissProgressDialog();

		System.out.println(result);

	}

	@Override
	public void onInitFinish(int arg0) {

	}

	@Override
	public void onQueryFinish(int arg0, HashMap arg1) {

	}

	@Override
	public void onUnsubscribeFinish(int arg0) {

	}
	
    /**
     * These are implemented in native code, so their names must match the JNI symbols the native
     * side exports for this class.
     */
    public native void FirstPaySucceed();
    public native void PayFourSucceed();
    public native void PayTenSucceed();
    //背景
    public native void PayBackgroundSucceed();
    //音效
    public native void PayMusicSucceed();
  //背景商店
    public native void ShopPayBackgroundSucceed();
    //音效商店
    public native void ShopPayMusicSucceed();
    //游戏内支付复活成功
    public native void GameLayerPayReliveSucceed();
    //游戏内支付冻结成功
    public native void GameLayerPayFreezeSucceed();
    //游戏内支付冻结失败
    public native void GameLayerPayFreezeLose();
}
