// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
// A rewarded ad loads on the main looper; showing it starts the ad screen, earns its reward of 1 and closes.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;

public class RewardedAd {
	private final String mAdUnitId;
	private FullScreenContentCallback mCallback;

	private RewardedAd(String adUnitId) {
		mAdUnitId = adUnitId;
	}

	public static void load(Context context, final String adUnitId, AdRequest request, final RewardedAdLoadCallback callback) {
		new Handler(Looper.getMainLooper()).post(() -> callback.onAdLoaded(new RewardedAd(adUnitId)));
	}

	public void setFullScreenContentCallback(FullScreenContentCallback callback) {
		mCallback = callback;
	}

	public void show(Activity activity, final OnUserEarnedRewardListener listener) {
		activity.startActivity(new Intent().setClassName(activity, "com.google.android.gms.ads.AdActivity").putExtra("adUnitId", mAdUnitId));
		Handler main = new Handler(Looper.getMainLooper());
		main.post(() -> listener.onUserEarnedReward(() -> 1));
		// Posted after the reward on one looper, so the reward always runs first; real ads reward
		// only a watched ad.
		if (mCallback != null)
			main.post(mCallback::onAdDismissedFullScreenContent);
	}
}
