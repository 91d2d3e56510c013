// Stand-in for the MM purchase SDK (billing service, not rebuilt): every order answers unpaid.
package mm.purchasesdk;

import android.content.Context;

import java.util.HashMap;

public class Purchase {
	public static final int NOT_PAID = 401;
	private static final Purchase instance = new Purchase();

	public static Purchase getInstance() {
		return instance;
	}

	public static String getReason(int code) {
		return code == NOT_PAID ? "未付费" : "错误码 " + code;
	}

	/**
	 * Empty here and never calls onInitFinish, which the SDK's own init reports through.
	 */
	public void init(Context context, OnPurchaseListener listener) {
	}

	public void order(Context context, String paycode, OnPurchaseListener listener) {
		HashMap<String, String> info = new HashMap<>();
		info.put("Paycode", paycode);
		listener.onBillingFinish(NOT_PAID, info);
	}
}
