// Stand-in for the Play Billing Library (not served here): only what PaymentManager and warshipking call.
package com.android.billingclient.api;

public final class BillingResult {
	private final int mResponseCode;

	BillingResult(int responseCode) {
		mResponseCode = responseCode;
	}

	public int getResponseCode() {
		return mResponseCode;
	}
}
