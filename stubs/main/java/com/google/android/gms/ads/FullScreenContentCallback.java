// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
	public void onAdDismissedFullScreenContent() {
	}
}
