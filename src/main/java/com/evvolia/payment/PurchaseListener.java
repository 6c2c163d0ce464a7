/*
 * Outcome of each purchase: onSuccess once its consumption succeeds, onFail with no cause given.
 */
package com.evvolia.payment;

import com.android.billingclient.api.Purchase;

public interface PurchaseListener {
	void onSuccess(Purchase purchase);
	void onFail();
}
