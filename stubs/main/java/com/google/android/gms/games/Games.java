// Stand-in for Play Games: called members only.
// What a player earns is kept in the app's preferences "play_games": "score:<leaderboard id>" (the best
// score), "steps:<achievement id>" and "unlocked:<achievement id>".
package com.google.android.gms.games;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;

public final class Games {
	/**
	 * The account argument is ignored, so every signed-in account shares one store, unlike Play
	 * Games.
	 */
	static SharedPreferences store(Context context) {
		return context.getSharedPreferences("play_games", Context.MODE_PRIVATE);
	}

	public static AchievementsClient getAchievementsClient(Activity activity, GoogleSignInAccount account) {
		return new AchievementsClient(store(activity));
	}

	public static LeaderboardsClient getLeaderboardsClient(Activity activity, GoogleSignInAccount account) {
		return new LeaderboardsClient(store(activity));
	}
}
