/*
 * Asks once whether ads may be personalised, in a dialog that must be answered, and stores either
 * answer under personalised_ads.
 */
package com.evvolia.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.SharedPreferences;

import com.evvolia.warshipking.R;

//GDPR : consent to personalised ads, asked once
public class GdprManager {
	public void init(Activity activity) {
		final SharedPreferences prefs = activity.getSharedPreferences(AgreeManager.PREFS, Activity.MODE_PRIVATE);
		// Uses contains rather than getBoolean, because a stored false still counts as an answer;
		// only a missing key asks again.
		if (prefs.contains("personalised_ads"))
			return;

		new AlertDialog.Builder(activity)
				.setTitle(R.string.gdpr_title)
				.setMessage(R.string.gdpr_message)
				.setCancelable(false)
				.setPositiveButton(R.string.gdpr_yes, (dialog, which) -> prefs.edit().putBoolean("personalised_ads", true).apply())
				.setNegativeButton(R.string.gdpr_no, (dialog, which) -> prefs.edit().putBoolean("personalised_ads", false).apply())
				.show();
	}
}
