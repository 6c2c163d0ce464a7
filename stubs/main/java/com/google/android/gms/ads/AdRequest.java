// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
package com.google.android.gms.ads;

public final class AdRequest {
	public static final class Builder {
		public AdRequest build() {
			return new AdRequest();
		}
	}
}
