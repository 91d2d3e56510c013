/*
 * Robolectric tests checking which callback names are logged under the cocos2dcpp tag for billing
 * results, and that an unpaid order closes the wait dialog.
 */
package org.cocos2dx.cpp;

import static org.junit.Assert.*;

import java.util.HashMap;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
	/**
	 * Joins each logged message with a trailing space, then clears the log so the next call sees
	 * only new entries.
	 */
	private String callbacks() {
		String names = "";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("cocos2dcpp"))
			names += item.msg + " ";
		ShadowLog.clear();
		return names;
	}

	private String paid(int code, String paycode) {
		HashMap<String, String> info = new HashMap<>();
		info.put("Paycode", paycode);
		Robolectric.setupActivity(AppActivity.class).listener.onBillingFinish(code, info);
		return callbacks();
	}

	@Test
	public void unpaidFreezeOrderLosesAndClosesDialog() {
		Robolectric.setupActivity(AppActivity.class);
		// The stub order reports unpaid immediately, so the loss callback is expected.
		AppActivity.order("30000842550708");
		assertEquals("GameLayerPayFreezeLose ", callbacks());
		assertFalse(ShadowDialog.getLatestDialog().isShowing());
	}

	@Test
	public void paidResultCallsItsCallback() {
		assertEquals("PayFourSucceed ", paid(104, "30000842550704"));
		assertEquals("GameLayerPayFreezeSucceed ", paid(102, "30000842550708"));
	}
}
