// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
	int getAmount();
}
