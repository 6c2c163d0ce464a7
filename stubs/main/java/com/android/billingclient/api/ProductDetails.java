// Stand-in for the Play Billing Library: called members only.
package com.android.billingclient.api;

public final class ProductDetails {
	public static final class OneTimePurchaseOfferDetails {
		private final String mFormattedPrice;

		OneTimePurchaseOfferDetails(String formattedPrice) {
			mFormattedPrice = formattedPrice;
		}

		public String getFormattedPrice() {
			return mFormattedPrice;
		}
	}

	private final String mProductId;
	private final String mProductType;
	private final OneTimePurchaseOfferDetails mOffer;

	/**
	 * Built here from three plain values, whereas the Play Billing Library builds it from a JSON
	 * product response.
	 */
	ProductDetails(String productId, String productType, String formattedPrice) {
		mProductId = productId;
		mProductType = productType;
		mOffer = BillingClient.ProductType.INAPP.equals(productType) ? new OneTimePurchaseOfferDetails(formattedPrice) : null;
	}

	public String getProductId() {
		return mProductId;
	}

	public String getProductType() {
		return mProductType;
	}

	public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
		return mOffer;
	}
}
