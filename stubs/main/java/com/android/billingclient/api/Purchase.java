// Stand-in for the Play Billing Library: called members only.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class Purchase {
	public static final class PurchaseState {
		public static final int PURCHASED = 1;
	}

	private final String mProductId;
	private final String mPurchaseToken;

	Purchase(String productId, String purchaseToken) {
		mProductId = productId;
		mPurchaseToken = purchaseToken;
	}

	public List<String> getProducts() {
		return Collections.singletonList(mProductId);
	}

	public String getPurchaseToken() {
		return mPurchaseToken;
	}

	/**
	 * Always PURCHASED here; the library can also report PENDING.
	 */
	public int getPurchaseState() {
		return PurchaseState.PURCHASED;
	}
}
