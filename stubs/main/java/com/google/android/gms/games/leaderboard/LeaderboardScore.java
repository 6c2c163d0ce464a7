// Stand-in for Play Games: called members only.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
	long getRawScore();
}
