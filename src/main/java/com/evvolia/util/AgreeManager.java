/*
 * Shows a terms dialog that must be answered, unless an earlier acceptance is stored. Accepting
 * stores agreed; refusing finishes the activity and stores nothing, so the question returns on the
 * next init.
 */
package com.evvolia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.evvolia.warshipking.R;

//이용약관 동의 : asked once, the game does not go on without it
public class AgreeManager {
	/**
	 * Shared with GdprManager, so both answers live in one preferences file.
	 */
	static final String PREFS = "evvolia_consent";

	public void init(final Activity activity) {
		final SharedPreferences prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
		if (prefs.getBoolean("agreed", false))
			return;

		new AlertDialog.Builder(activity)
				.setTitle(R.string.agree_title)
				.setMessage(R.string.agree_message)
				.setCancelable(false)
				.setPositiveButton(R.string.agree_yes, (dialog, which) -> prefs.edit().putBoolean("agreed", true).apply())
				.setNegativeButton(R.string.agree_no, (dialog, which) -> activity.finish())
				.show();
	}
}
