/*
 * Shows Google Mobile Ads of four kinds. Banner and middle views are added over the activity's
 * content when created, hidden, with their ads already loading. bannerOnlyView and middleOnlyView
 * then switch them on the UI thread. Interstitial and rewarded ads are loaded ahead. Each is held
 * as one ad, cleared when shown and loaded again once dismissed.
 */
package com.evvolia.utils;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

//배너, 중간, 전면, 보상형 광고 : banner and middle are laid over the game's view, the full ones are loaded ahead
public class Admob {

	/**
	 * onRewardedAdLoaded fires on every load, including reloads after dismissal; onRewarded gets
	 * the reward item's amount.
	 */
	public interface adReawrdListenerCallback {
		void onRewarded(int coin);
		void onRewardedAdLoaded();
	}

	private final Activity mActivity;
	private AdView mBannerView = null;
	private AdView mMiddleView = null;
	/**
	 * Kept so each dismissal can load the next ad from the same unit.
	 */
	private String mFullUnitId = null;
	private InterstitialAd mFullAd = null;
	private String mRewardUnitId = null;
	private RewardedAd mRewardAd = null;
	private adReawrdListenerCallback mRewardCallback = null;

	public Admob(Activity activity) {
		mActivity = activity;
	}

	// topOffset on a screen designHeight high, scaled to this screen
	public void createBannerAd(AdSize size, int gravity, String unitId, int topOffset, int designHeight) {
		// Integer math with multiplication first: topOffset 100 on a designHeight of 800 gives
		// 1920 * 100 / 800 = 240 pixels on a 1920-pixel screen. A designHeight of 0 throws.
		int screenHeight = mActivity.getResources().getDisplayMetrics().heightPixels;
		mBannerView = createAdView(size, gravity, unitId, screenHeight * topOffset / designHeight);
	}

	public void createMiddleAd(AdSize size, int gravity, String unitId, Object unused) {
		mMiddleView = createAdView(size, gravity, unitId, 0);
	}

	/**
	 * Starts hidden so nothing shows before the game asks, yet loading begins at once; gravity
	 * places the view within the content frame.
	 */
	private AdView createAdView(AdSize size, int gravity, String unitId, int topMargin) {
		AdView view = new AdView(mActivity);
		view.setAdSize(size);
		view.setAdUnitId(unitId);
		view.setVisibility(View.GONE);

		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
				ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, gravity);
		params.topMargin = topMargin;
		mActivity.addContentView(view, params);
		view.loadAd(new AdRequest.Builder().build());
		return view;
	}

	public void createFullAd(String unitId) {
		mFullUnitId = unitId;
		loadFullAd();
	}

	/**
	 * The loaded ad replaces mFullAd only on success; its dismissal starts the next load.
	 */
	private void loadFullAd() {
		InterstitialAd.load(mActivity, mFullUnitId, new AdRequest.Builder().build(), new InterstitialAdLoadCallback() {
			@Override
			public void onAdLoaded(InterstitialAd ad) {
				mFullAd = ad;
				ad.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						loadFullAd();
					}
				});
			}
		});
	}

	/**
	 * callback must not be null, because every load calls it.
	 */
	public void createRewardAd(String unitId, adReawrdListenerCallback callback) {
		mRewardUnitId = unitId;
		mRewardCallback = callback;
		loadRewardAd();
	}

	private void loadRewardAd() {
		RewardedAd.load(mActivity, mRewardUnitId, new AdRequest.Builder().build(), new RewardedAdLoadCallback() {
			@Override
			public void onAdLoaded(RewardedAd ad) {
				mRewardAd = ad;
				ad.setFullScreenContentCallback(new FullScreenContentCallback() {
					@Override
					public void onAdDismissedFullScreenContent() {
						loadRewardAd();
					}
				});
				// Called after the ad is stored, so the listener may show it at once.
				mRewardCallback.onRewardedAdLoaded();
			}
		});
	}

	public void bannerOnlyView(boolean show) {
		setShown(mBannerView, show);
	}

	public void middleOnlyView(boolean show) {
		setShown(mMiddleView, show);
	}

	// the game calls these from its own thread: views change on the UI thread only
	private void setShown(final AdView view, final boolean show) {
		// Nothing happens if this view was never created.
		if (view == null)
			return;
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				view.setVisibility(show ? View.VISIBLE : View.GONE);
			}
		});
	}

	public void fullOnlyView() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// Checked and cleared on the UI thread, so two quick calls can't show one ad
				// twice; the next ad comes only after this one is dismissed.
				if (mFullAd == null)
					return;
				InterstitialAd ad = mFullAd;
				mFullAd = null;
				ad.show(mActivity);
			}
		});
	}

	/**
	 * Passing full as false leaves the interstitial alone rather than hiding anything.
	 */
	public void admobsView(boolean banner, boolean middle, boolean full) {
		bannerOnlyView(banner);
		middleOnlyView(middle);
		if (full)
			fullOnlyView();
	}

	public void showRewardAd() {
		mActivity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				// With no loaded ad the request is dropped silently; the game learns that an ad is
				// ready only through onRewardedAdLoaded.
				if (mRewardAd == null)
					return;
				RewardedAd ad = mRewardAd;
				mRewardAd = null;
				ad.show(mActivity, new OnUserEarnedRewardListener() {
					@Override
					public void onUserEarnedReward(RewardItem rewardItem) {
						mRewardCallback.onRewarded(rewardItem.getAmount());
					}
				});
			}
		});
	}

	/**
	 * Only the two views are destroyed; any loaded full-screen ads are kept.
	 */
	public void destroy() {
		if (mBannerView != null)
			mBannerView.destroy();
		if (mMiddleView != null)
			mMiddleView.destroy();
	}
}
