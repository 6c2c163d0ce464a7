/*
 * Sells consumable in-app products through Play Billing behind one shared instance. The caller
 * gets it with getInstance and calls initialize. It then sets product ids with resetmSkuIdList and
 * loads their details with getSkuDetailsAsync, which fills the cache that purchase needs. A
 * purchase's result arrives in onPurchasesUpdated, and purchases still owned arrive through
 * queryPurchases. Both lead to consume, which reports to the PurchaseListener only after the store
 * confirms consumption.
 */
package com.evvolia.payment;

import android.app.Activity;
import android.content.Context;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ConsumeParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.android.billingclient.api.QueryPurchasesParams;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//인앱결제 : gold is a consumable, so every purchase is consumed before it is reported
public class PaymentManager implements PurchasesUpdatedListener, PurchasesResponseListener {

	/**
	 * Set as soon as the connection is requested, not when it is ready, since only the
	 * stateListener hears readiness; destroy clears it.
	 */
	public static boolean bInitialized = false;
	private static PaymentManager mInstance = null;

	private Context mContext;
	private BillingClient mBillingClient;
	private ProductDetailsResponseListener mDetailsListener;
	private PurchaseListener mPurchaseListener;
	private List<String> mSkuIdList = new ArrayList<>();
	/**
	 * Details keyed by product id, filled only from successful detail queries; purchase refuses
	 * any id missing here.
	 */
	private final Map<String, ProductDetails> mDetails = new HashMap<>();

	private PaymentManager() {
	}

	// the one instance follows the latest activity that asks for it: the billing flow needs a live one
	public static synchronized PaymentManager getInstance(Context context) {
		if (mInstance == null)
			mInstance = new PaymentManager();
		// Overwritten on every call; purchase casts it to Activity, so the last context given must
		// be one when buying.
		mInstance.mContext = context;
		return mInstance;
	}

	/**
	 * Must run before the other members, since they all use mBillingClient; the client sends
	 * purchase results back to this instance.
	 */
	public void initialize(BillingClientStateListener stateListener, ProductDetailsResponseListener detailsListener, PurchaseListener purchaseListener) {
		mDetailsListener = detailsListener;
		mPurchaseListener = purchaseListener;
		mBillingClient = BillingClient.newBuilder(mContext)
				.setListener(this)
				.enablePendingPurchases()
				.build();
		mBillingClient.startConnection(stateListener);
		bInitialized = true;
	}

	public void resetmSkuIdList(List<String> skuIdList) {
		// Copied so later changes to the caller's list don't change the next query.
		mSkuIdList = new ArrayList<>(skuIdList);
	}

	public void getSkuDetailsAsync() {
		List<QueryProductDetailsParams.Product> products = new ArrayList<>();
		for (String sku : mSkuIdList) {
			products.add(QueryProductDetailsParams.Product.newBuilder()
					.setProductId(sku)
					.setProductType(BillingClient.ProductType.INAPP)
					.build());
		}

		mBillingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(products).build(),
				new ProductDetailsResponseListener() {
					@Override
					public void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> details) {
						// A failed query leaves the cache as it was, but the listener hears the
						// result either way.
						if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && details != null) {
							for (ProductDetails item : details)
								mDetails.put(item.getProductId(), item);
						}
						mDetailsListener.onProductDetailsResponse(billingResult, details);
					}
				});
	}

	public void purchase(String sku) {
		ProductDetails details = mDetails.get(sku);
		// An unknown id, or details never loaded, gives onFail at once and starts no flow.
		if (details == null) {
			mPurchaseListener.onFail();
			return;
		}

		BillingFlowParams params = BillingFlowParams.newBuilder()
				.setProductDetailsParamsList(Collections.singletonList(
						BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(details).build()))
				.build();
		BillingResult result = mBillingClient.launchBillingFlow((Activity) mContext, params);
		// OK only means the flow started; the purchase's own result comes later in
		// onPurchasesUpdated.
		if (result.getResponseCode() != BillingClient.BillingResponseCode.OK)
			mPurchaseListener.onFail();
	}

	public void queryPurchases() {
		mBillingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder().setProductType(BillingClient.ProductType.INAPP).build(), this);
	}

	@Override
	public void onPurchasesUpdated(BillingResult billingResult, List<Purchase> purchases) {
		// Any non-OK code, user cancellation included, gives one onFail for the whole batch.
		if (billingResult.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
			mPurchaseListener.onFail();
			return;
		}
		consume(purchases);
	}

	@Override
	public void onQueryPurchasesResponse(BillingResult billingResult, List<Purchase> purchases) {
		// A failed query reports nothing.
		if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
			consume(purchases);
	}

	private void consume(List<Purchase> purchases) {
		for (final Purchase purchase : purchases) {
			// Pending and other unpaid states are skipped: neither consumed nor reported, so a
			// later query sees them again.
			if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED)
				continue;

			mBillingClient.consumeAsync(ConsumeParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build(),
					(billingResult, purchaseToken) -> {
						// Each purchase is reported on its own, and only after consumption
						// succeeds; a consumed purchase no longer comes back from queryPurchases,
						// so it is not reported twice.
						if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK)
							mPurchaseListener.onSuccess(purchase);
						else
							mPurchaseListener.onFail();
					});
		}
	}

	/**
	 * Only ends the connection; the instance and mDetails remain, so buying again needs initialize
	 * to build a new client.
	 */
	public void destroy() {
		if (mBillingClient != null)
			mBillingClient.endConnection();
		bInitialized = false;
	}
}
