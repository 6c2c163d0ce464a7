// Stand-in for the Play Billing Library: called members only.
// A store on this device: its catalogue is empty until a run or test lists products; every purchase
// answers unpaid unless a test's own call says the next one is paid; owned purchases stay until consumed.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingClient {
	public static final class BillingResponseCode {
		public static final int SERVICE_DISCONNECTED = -1;
		public static final int OK = 0;
		public static final int USER_CANCELED = 1;
		public static final int ITEM_ALREADY_OWNED = 7;
		public static final int ITEM_NOT_OWNED = 8;
	}

	public static final class ProductType {
		public static final String INAPP = "inapp";
	}

	private static final Map<String, ProductDetails> sCatalogue = new LinkedHashMap<>();
	private static final List<Purchase> sOwned = new ArrayList<>();
	private static boolean sNextPurchasePaid = false;

	/** The store's side: lists a product for sale. */
	public static synchronized void listProduct(String productId, String productType, String formattedPrice) {
		sCatalogue.put(productId, new ProductDetails(productId, productType, formattedPrice));
	}

	/** The store's side: the next purchase is paid (a test's own call). */
	public static synchronized void setNextPurchasePaid() {
		sNextPurchasePaid = true;
	}

	/** The store's side: a purchase already owned, as if bought before. */
	public static synchronized Purchase own(String productId) {
		Purchase purchase = new Purchase(productId, UUID.randomUUID().toString());
		sOwned.add(purchase);
		return purchase;
	}

	/** The store's side: empties the catalogue and the purchases. */
	public static synchronized void reset() {
		sCatalogue.clear();
		sOwned.clear();
		sNextPurchasePaid = false;
	}

	/**
	 * The context is ignored in this stub; the library builds its client on it.
	 */
	public static Builder newBuilder(Context context) {
		return new Builder();
	}

	public static final class Builder {
		private PurchasesUpdatedListener listener;

		public Builder setListener(PurchasesUpdatedListener listener) {
			this.listener = listener;
			return this;
		}

		/**
		 * Does nothing here; in the library it enables pending purchases, and build requires it.
		 */
		public Builder enablePendingPurchases() {
			return this;
		}

		public BillingClient build() {
			return new BillingClient(listener);
		}
	}

	private final Handler mMain = new Handler(Looper.getMainLooper());
	private final PurchasesUpdatedListener mListener;
	private boolean mEnded = false;

	private BillingClient(PurchasesUpdatedListener listener) {
		mListener = listener;
	}

	public void startConnection(final BillingClientStateListener listener) {
		// Always reports OK here, posted to the main looper; the library can report setup failures
		// such as BILLING_UNAVAILABLE.
		mMain.post(() -> listener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK)));
	}

	public void endConnection() {
		mEnded = true;
	}

	/**
	 * Answers OK even after endConnection or before setup has finished, unlike the library, which
	 * reports SERVICE_DISCONNECTED then.
	 */
	public void queryProductDetailsAsync(QueryProductDetailsParams params, final ProductDetailsResponseListener listener) {
		final List<ProductDetails> found = new ArrayList<>();
		synchronized (BillingClient.class) {
			for (QueryProductDetailsParams.Product product : params.products) {
				ProductDetails details = sCatalogue.get(product.productId);
				if (details != null && details.getProductType().equals(product.productType))
					found.add(details);
			}
		}
		mMain.post(() -> listener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK), found));
	}

	public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
		if (mEnded)
			return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED);
		final String productId = params.productDetailsParamsList.get(0).productDetails.getProductId();
		final List<Purchase> bought = new ArrayList<>();
		int code = BillingResponseCode.USER_CANCELED;
		synchronized (BillingClient.class) {
			for (Purchase purchase : sOwned)
				if (purchase.getProducts().contains(productId))
					return new BillingResult(BillingResponseCode.ITEM_ALREADY_OWNED);
			if (sNextPurchasePaid) {
				sNextPurchasePaid = false;
				bought.add(own(productId));
				code = BillingResponseCode.OK;
			}
		}
		final BillingResult result = new BillingResult(code);
		mMain.post(() -> mListener.onPurchasesUpdated(result, bought.isEmpty() ? null : bought));
		return new BillingResult(BillingResponseCode.OK);
	}

	public void queryPurchasesAsync(QueryPurchasesParams params, final PurchasesResponseListener listener) {
		final List<Purchase> owned;
		synchronized (BillingClient.class) {
			owned = new ArrayList<>(sOwned);
		}
		mMain.post(() -> listener.onQueryPurchasesResponse(new BillingResult(BillingResponseCode.OK), owned));
	}

	public void consumeAsync(final ConsumeParams params, final ConsumeResponseListener listener) {
		boolean consumed = false;
		synchronized (BillingClient.class) {
			for (Purchase purchase : sOwned) {
				if (purchase.getPurchaseToken().equals(params.purchaseToken)) {
					consumed = sOwned.remove(purchase);
					break;
				}
			}
		}
		final int code = consumed ? BillingResponseCode.OK : BillingResponseCode.ITEM_NOT_OWNED;
		mMain.post(() -> listener.onConsumeResponse(new BillingResult(code), params.purchaseToken));
	}
}
