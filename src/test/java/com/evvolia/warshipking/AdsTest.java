/*
 * Drives the ads through the game's messages and static calls. Banner and middle start hidden, and
 * each show or hide message changes only its own view. The rewarded ad reports readiness, then the
 * reward, then a reload. An interstitial can be shown twice, because it is loaded again after
 * closing.
 */
package com.evvolia.warshipking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

public class AdsTest extends GameTest {
	/**
	 * AdView children of the content frame in the order they were added; shown relies on the
	 * banner coming first and the middle second.
	 */
	private static List<View> adViews() {
		ViewGroup content = warshipking.mAct.findViewById(android.R.id.content);
		List<View> views = new ArrayList<>();
		for (int i = 0; i < content.getChildCount(); i++)
			if (content.getChildAt(i) instanceof AdView)
				views.add(content.getChildAt(i));
		return views;
	}

	private static String shown(List<View> views) {
		return (views.get(0).getVisibility() == View.VISIBLE ? "banner" : "-") + "," + (views.get(1).getVisibility() == View.VISIBLE ? "middle" : "-");
	}

	@Test
	public void bannerAndMiddleShowAndHide() throws Exception {
		start("kr");
		warshipking.mAct.init_admob();
		idle();
		List<View> ads = adViews();
		assertEquals("-,-", shown(ads));
		send(warshipking.MSG_SHOWAD, 0, 0, null);
		assertEquals("banner,-", shown(ads));
		send(warshipking.MSG_HIDEAD, 0, 0, null);
		assertEquals("-,-", shown(ads));
		send(warshipking.MSG_SHOWMIDAD, 0, 0, null);
		assertEquals("-,middle", shown(ads));
		send(warshipking.MSG_HIDEMIDAD, 0, 0, null);
		assertEquals("-,-", shown(ads));
		warshipking.showAd();
		warshipking.showmidAd();
		// These calls bypass send and never idle, so the assertion relies on runOnUiThread running
		// at once on the test's main thread.
		warshipking.doAlladOff();
		assertEquals("-,-", shown(ads));
	}

	@Test
	public void rewardedAdReadyThenRewards() throws Exception {
		start("kr");
		send(warshipking.MSG_REWARDAD, 0, 0, null);
		// Before init_admob no rewarded ad exists, so the request starts no activity.
		assertNull(shadowOf(warshipking.mAct).getNextStartedActivity());

		warshipking.mAct.init_admob();
		idle();
		assertEquals(1, heard("doneGooPlayMessage \\[120,").size());
		send(warshipking.MSG_REWARDAD, 0, 0, null);
		assertEquals(1, heard("doneGooPlayMessage \\[121,").size());
		// The [120, report repeats because the shown ad is loaded again.
		assertEquals(2, heard("doneGooPlayMessage \\[120,").size());
	}

	@Test
	public void interstitialShowsAndReloadsAfterClosing() throws Exception {
		start("kr");
		warshipking.mAct.init_admob();
		idle();
		for (int shown = 0; shown < 2; shown++) {
			send(warshipking.MSG_FULLAD, 0, 0, null);
			assertEquals("com.google.android.gms.ads.AdActivity", shadowOf(warshipking.mAct).getNextStartedActivity().getComponent().getClassName());
		}
	}
}
