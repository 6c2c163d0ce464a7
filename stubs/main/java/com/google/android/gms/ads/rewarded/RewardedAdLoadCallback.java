// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
package com.google.android.gms.ads.rewarded;

public abstract class RewardedAdLoadCallback {
	public void onAdLoaded(RewardedAd rewardedAd) {
	}
}
