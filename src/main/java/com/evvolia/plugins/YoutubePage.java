/*
 * Starts a view intent for a fixed channel page right away; with no app to handle it,
 * startActivity throws.
 */
package com.evvolia.plugins;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

//유튜브 채널 열기
public class YoutubePage {
	public static void openYoutubePage(Activity activity) {
		activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/channel/YOUR_YOUTUBE_CHANNEL_ID")));
	}
}
