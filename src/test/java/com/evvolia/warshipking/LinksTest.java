/*
 * Checks the game's outward links. Each link message opens a view intent on its host, and the
 * share message starts an intent carrying a plain-text send in EXTRA_INTENT. Toasts replace each
 * other, and the name, version and id messages answer the game.
 */
package com.evvolia.warshipking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.Toast;

import java.time.Duration;
import java.util.Arrays;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class LinksTest extends GameTest {
	private static Intent started() {
		return shadowOf(warshipking.mAct).getNextStartedActivity();
	}

	@Test
	public void linksOpenTheirPagesAndShareSendsTheStorePage() throws Exception {
		start("kr");
		int[] links = { warshipking.MSG_HELP, warshipking.MSG_FACEBOOK_LINK, warshipking.MSG_YOUTUBE_LINK, warshipking.MSG_MOREGAMES, warshipking.MSG_REVIEW };
		// Expected host for the message at the same index in links.
		String[] hosts = { "help.example", "www.facebook.com", "www.youtube.com", "play.google.com", "play.google.com" };
		Intent view = null;
		for (int i = 0; i < links.length; i++) {
			send(links[i], 0, 0, "com.evvolia.other");
			view = started();
			assertEquals(Intent.ACTION_VIEW, view.getAction());
			assertEquals(hosts[i], view.getData().getHost());
		}
		// Only the last link, the review one, is checked for the package name passed as the
		// message object.
		assertEquals("com.evvolia.other", view.getData().getQueryParameter("id"));

		send(warshipking.MSG_SHARELINK, 0, 0, null);
		Intent share = started().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Arrays.asList(Intent.ACTION_SEND, "text/plain", "Warship King"), Arrays.asList(share.getAction(), share.getType(), share.getStringExtra(Intent.EXTRA_SUBJECT)));
		// The shared text links the game's own store page, not the package passed to the link
		// messages.
		assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("details?id=com.evvolia.warshipking"));
	}

	@Test
	public void toastsReplaceEachOtherAndTheQuickOneGoesAfterASecond() throws Exception {
		start("kr");
		send(warshipking.MSG_TOAST, 0, 0, "first");
		Toast first = ShadowToast.getLatestToast();
		send(warshipking.MSG_QUICKTOAST, 0, 0, "second");
		// The quick toast cancels the first one and stays up until one second of looper time has
		// passed.
		assertTrue(shadowOf(first).isCancelled());
		assertEquals("second", ShadowToast.getTextOfLatestToast());
		assertFalse(shadowOf(ShadowToast.getLatestToast()).isCancelled());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
		assertTrue(shadowOf(ShadowToast.getLatestToast()).isCancelled());
	}

	@Test
	public void appNameVersionAndUuid() throws Exception {
		start("kr");
		send(warshipking.MSG_APPNAME, 0, 0, null);
		send(warshipking.MSG_APPVERSION, 0, 0, null);
		send(warshipking.MSG_UUID, 0, 0, "uuid-1");
		// heard("doneApp") catches both doneAppName and doneAppVersion; the UUID message answers
		// with the app name again, which gives the third line.
		assertEquals(Arrays.asList("doneAppName Warship King", "doneAppVersion 1.0", "doneAppName Warship King"), heard("doneApp"));
	}
}
