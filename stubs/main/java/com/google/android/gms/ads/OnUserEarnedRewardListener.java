// Stand-in for Google Mobile Ads (not served here; no ads are fetched): only what Admob and warshipking call.
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
	void onUserEarnedReward(RewardItem rewardItem);
}
