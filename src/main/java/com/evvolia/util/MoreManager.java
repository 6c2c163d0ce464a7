/*
 * init stores the activity, package key, image type and version it is given, replacing those of
 * any earlier call.
 */
package com.evvolia.util;

import android.app.Activity;

//더보기 : keeps what the game hands it
public class MoreManager {
	private Activity mActivity;
	private String mPackageKey;
	private String mImageType;
	private int mVersion;

	public void init(Activity activity, String packageKey, String imageType, int version) {
		mActivity = activity;
		mPackageKey = packageKey;
		mImageType = imageType;
		mVersion = version;
	}
}
