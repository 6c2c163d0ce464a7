// Stand-in for Google Mobile Ads (not served here; no ads are fetched): only what Admob and warshipking call.
package com.google.android.gms.ads.initialization;

import java.util.Map;

public interface InitializationStatus {
	Map<String, AdapterStatus> getAdapterStatusMap();
}
