// Stand-in for Play Games (not served here): only what warshipking calls.
package com.google.android.gms.games.leaderboard;

public interface LeaderboardScore {
	long getRawScore();
}
