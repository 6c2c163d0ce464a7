/*
 * Base of the game tests. Each test starts with ShadowGame.heard and the billing stub's static
 * store emptied, since both outlive a single test. Every helper ends by running the main looper
 * idle, so posted work is done before a test asserts; this includes the billing stub's answers.
 */
package com.evvolia.warshipking;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.telephony.TelephonyManager;

import com.android.billingclient.api.BillingClient;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Plays the game's part: starts the activity as Android does, posts messages, and reads what the game heard. */
@RunWith(RobolectricTestRunner.class)
public abstract class GameTest {
	@Before
	public void clear() {
		ShadowGame.heard.clear();
		BillingClient.reset();
	}

	static Context app() {
		return RuntimeEnvironment.getApplication();
	}

	/** Starts the manifest's launcher activity with the given network country. */
	@SuppressWarnings("unchecked")
	static ActivityController<warshipking> start(String networkCountry) throws Exception {
		// Set before launch so the activity reads this country while it starts.
		shadowOf((TelephonyManager) app().getSystemService(Context.TELEPHONY_SERVICE)).setNetworkCountryIso(networkCountry);
		Intent launch = app().getPackageManager().getLaunchIntentForPackage(app().getPackageName());
		Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(launch.getComponent().getClassName());
		// setup takes the activity through create, start and resume, as a real launch does.
		ActivityController<warshipking> game = (ActivityController<warshipking>) Robolectric.buildActivity(cls, launch).setup();
		idle();
		return game;
	}

	static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	static void send(int what, int arg1, int arg2, Object obj) {
		warshipking.mAct.mHandler.obtainMessage(what, arg1, arg2, obj).sendToTarget();
		idle();
	}

	/** What the game heard that begins with the pattern. */
	static List<String> heard(String pattern) {
		List<String> lines = new ArrayList<>();
		// String.matches needs the whole line to match, so the pattern acts as a regex anchored at
		// the line's start; callers escape [ as \\[.
		for (String line : ShadowGame.heard())
			if (line.matches(pattern + ".*"))
				lines.add(line);
		return lines;
	}
}
