// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
package com.google.android.gms.ads.interstitial;

public abstract class InterstitialAdLoadCallback {
	public void onAdLoaded(InterstitialAd interstitialAd) {
	}
}
