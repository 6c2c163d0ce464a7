// Stand-in for Play Games: called members only.
package com.google.android.gms.games;

import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.games.leaderboard.LeaderboardScore;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class LeaderboardsClient {
	private final SharedPreferences mStore;

	LeaderboardsClient(SharedPreferences store) {
		mStore = store;
	}

	public Task<Intent> getAllLeaderboardsIntent() {
		return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_LEADERBOARDS"));
	}

	// a board keeps the player's best score
	public void submitScore(String leaderboardId, long score) {
		// Higher always wins here; Play Games also supports boards where a lower score is better.
		if (score > mStore.getLong("score:" + leaderboardId, Long.MIN_VALUE))
			mStore.edit().putLong("score:" + leaderboardId, score).apply();
	}

	// one player, so every time span and collection holds the same best score
	public Task<AnnotatedData<LeaderboardScore>> loadCurrentPlayerLeaderboardScore(String leaderboardId, int timeSpan, int collection) {
		if (!mStore.contains("score:" + leaderboardId))
			return Tasks.forResult(new AnnotatedData<>(null));
		final long score = mStore.getLong("score:" + leaderboardId, 0);
		return Tasks.forResult(new AnnotatedData<>(() -> score));
	}
}
