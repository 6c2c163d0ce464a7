// Stand-in for Google Mobile Ads (not served here; no ads are fetched): only what Admob and warshipking call.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
	public void onAdLoaded(RewardedAd rewardedAd) {
	}
}
