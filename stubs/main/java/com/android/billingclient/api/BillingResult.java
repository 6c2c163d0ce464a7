// Stand-in for the Play Billing Library: called members only.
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
