// Stand-in for the Play Billing Library (not served here): only what PaymentManager and warshipking call.
package com.android.billingclient.api;

public interface ConsumeResponseListener {
	void onConsumeResponse(BillingResult billingResult, String purchaseToken);
}
