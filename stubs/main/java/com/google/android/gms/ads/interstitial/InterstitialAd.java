// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
// An interstitial loads on the main looper; showing it starts the ad screen, which is closed at once.
package com.google.android.gms.ads.interstitial;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;

public class InterstitialAd {
	private final String mAdUnitId;
	private FullScreenContentCallback mCallback;

	private InterstitialAd(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	/**
	 * Every load succeeds here, whatever the unit id, unlike Google Mobile Ads, which can fail a
	 * load.
	 */
	public static void load(Context context, final String adUnitId, AdRequest request, final InterstitialAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new InterstitialAd(adUnitId)));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		mCallback = callback;
	}

	public void show(Activity activity) {
		activity.startActivity(new Intent().setClassName(activity, "com.google.android.gms.ads.AdActivity").putExtra("adUnitId", mAdUnitId));
		if (mCallback != null)
			new Handler(Looper.getMainLooper()).post(mCallback::onAdDismissedFullScreenContent);
	}
}
