// Stand-in for Play Games: called members only.
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class AchievementsClient {
	private final SharedPreferences mStore;

	AchievementsClient(SharedPreferences store) {
		mStore = store;
	}

	public Task<Intent> getAchievementsIntent() {
		return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS"));
	}

	// steps never go down
	public void setSteps(String id, int numSteps) {
		// Reaching the total steps does not unlock here, unlike Play Games.
		mStore.edit().putInt("steps:" + id, Math.max(numSteps, mStore.getInt("steps:" + id, 0))).apply();
	}

	public void unlock(String id) {
		mStore.edit().putBoolean("unlocked:" + id, true).apply();
	}
}
