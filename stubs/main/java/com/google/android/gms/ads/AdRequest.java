// Stand-in for Google Mobile Ads (not served here; no ads are fetched): only what Admob and warshipking call.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
