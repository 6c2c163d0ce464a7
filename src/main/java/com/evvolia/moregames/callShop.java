/*
 * Builds view intents for store pages without starting them, so the caller decides when they open;
 * shopProductGoogle appends productId to the details URL exactly as given.
 */
package com.evvolia.moregames;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

//스토어 페이지 열기
public class callShop {
	public static Intent shopDeveloperSiteGoogle(Activity activity) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/dev?id=YOUR_DEVELOPER_ID"));
	}

	public static Intent shopProductGoogle(String productId) {
		return new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + productId));
	}
}
