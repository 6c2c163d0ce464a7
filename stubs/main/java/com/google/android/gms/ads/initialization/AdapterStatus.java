// Stand-in for Google Mobile Ads (no ads are fetched): called members only.
package com.google.android.gms.ads.initialization;

public interface AdapterStatus {
	String getDescription();
	int getLatency();
}
