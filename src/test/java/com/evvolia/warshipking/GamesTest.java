/*
 * Plays the Play Games screens by answering the game's started activities with results. It covers
 * sign-in, sign-out and cancelled sign-in, and a board request that signs in first. It also covers
 * score and achievement recording, rematch score loading, and sign-out on one board result code.
 */
package com.evvolia.warshipking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.SharedPreferences;

import com.google.android.gms.auth.api.signin.GoogleSignIn;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

public class GamesTest extends GameTest {
	/** The started activity for result, which must have the given request code. */
	private static Intent started(int requestCode) {
		// Fails the test if the next activity started for a result carries a different request
		// code.
		ShadowActivity.IntentForResult next = shadowOf(warshipking.mAct).getNextStartedActivityForResult();
		assertEquals(requestCode, next.requestCode);
		return next.intent;
	}

	/** The sign-in screen answers with an account. */
	private static void signIn() {
		send(warshipking.MSG_GOOLOGIN, 0, 0, null);
		// Answers sign-in request 9001 with success and an account, as the sign-in screen would.
		shadowOf(warshipking.mAct).receiveResult(started(9001), Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, "player"));
		idle();
	}

	private static int signedInHeard() {
		return heard("doneGooPlayMessage \\[112, 1,").size();
	}

	@Test
	public void signInOutCancelAndSilentSignIn() throws Exception {
		ActivityController<warshipking> game = start("kr");
		// Start reports [112, 0, once, before any sign-in.
		assertEquals(1, heard("doneGooPlayMessage \\[112, 0,").size());
		signIn();
		assertEquals(1, signedInHeard());
		// Pausing and resuming repeats the [112, 1, report.
		game.pause().resume();
		idle();
		assertEquals(2, signedInHeard());

		ShadowGame.heard.clear();
		send(warshipking.MSG_GOOLOGOUT, 0, 0, null);
		assertFalse(warshipking.mAct.isSignedIn());
		assertTrue(heard("doneGooPlayMessage \\[112, 0,").size() > 0);

		ShadowGame.heard.clear();
		send(warshipking.MSG_GOOLOGIN, 0, 0, null);
		// A cancelled sign-in reports [112, 0, once and shows an alert whose message begins with
		// 16:.
		shadowOf(warshipking.mAct).receiveResult(started(9001), Activity.RESULT_CANCELED, null);
		idle();
		assertEquals(1, heard("doneGooPlayMessage \\[112, 0,").size());
		assertTrue(shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString().startsWith("16:"));
	}

	@Test
	public void leaderboardsSignInFirstThenShowAndRecord() throws Exception {
		start("kr");
		send(warshipking.MSG_LEADERBOARD_VIEW, 0, 0, null);
		// With no sign-in yet, the request shows waitDialog and starts sign-in under 9001. After a
		// successful result, the board screen follows under 5001 and waitDialog is cleared.
		assertTrue(warshipking.waitDialog.isShowing());
		shadowOf(warshipking.mAct).receiveResult(started(9001), Activity.RESULT_OK, new Intent().putExtra(GoogleSignIn.EXTRA_ACCOUNT, "player"));
		idle();
		assertEquals("com.google.android.gms.games.VIEW_LEADERBOARDS", started(5001).getAction());
		assertNull(warshipking.waitDialog);

		// arg1 picks the board, 0 for stage and 1 for challenge, and arg2 is the score.
		send(warshipking.MSG_LEADERBOARD_RECODE, 0, 120, null);
		send(warshipking.MSG_LEADERBOARD_RECODE, 1, 340, null);
		assertEquals(120, score(R.string.leaderboard_stage_mode_ranking));
		assertEquals(340, score(R.string.leaderboard_challenge_mode_ranking));
	}

	private static long score(int board) {
		// Reads the current player's score back through the game's own leaderboards client.
		return warshipking.mAct.mLeaderboardsClient.loadCurrentPlayerLeaderboardScore(warshipking.mAct.getString(board), 2, 0).getResult().get().getRawScore();
	}

	@Test
	public void achievementsShowStepsAndUnlock() throws Exception {
		start("kr");
		signIn();
		send(warshipking.MSG_ACHIEVEMENTS_VIEW, 0, 0, null);
		assertEquals("com.google.android.gms.games.VIEW_ACHIEVEMENTS", started(5001).getAction());

		// arg1 0 with arg2 3 sets skipper's steps to 3, and arg1 16 unlocks star_Harvester; the
		// test reads both back from the play_games preferences.
		send(warshipking.MSG_ACHIEVEMENTS_RECODE, 0, 3, null);
		send(warshipking.MSG_ACHIEVEMENTS_RECODE, 16, 0, null);
		SharedPreferences games = app().getSharedPreferences("play_games", 0);
		assertEquals(3, games.getInt("steps:" + app().getString(R.string.achievement_skipper), 0));
		assertTrue(games.getBoolean("unlocked:" + app().getString(R.string.achievement_star_Harvester), false));
	}

	@Test
	public void rematchLoadsMultiplayerScore() throws Exception {
		start("kr");
		signIn();
		send(warshipking.MSG_GAME_STARTREMATCH, 0, 0, null);
		// No score is recorded under arg1 2 yet, so the rematch loads 0; once 1500 is recorded
		// there, it loads 1500.
		assertEquals(0, warshipking.mAct.mMyScore);
		send(warshipking.MSG_LEADERBOARD_RECODE, 2, 1500, null);
		send(warshipking.MSG_GAME_STARTREMATCH, 0, 0, null);
		assertEquals(1500, warshipking.mAct.mMyScore);
	}

	@Test
	public void reconnectRequiredSignsOut() throws Exception {
		start("kr");
		signIn();
		send(warshipking.MSG_LEADERBOARD_VIEW, 0, 0, null);
		Intent board = started(5001);
		ShadowGame.heard.clear();
		// Result code 10001 for the board request signs the player out and reports [112, 0,.
		shadowOf(warshipking.mAct).receiveResult(board, 10001, null);
		idle();
		assertTrue(heard("doneGooPlayMessage \\[112, 0,").size() > 0);
		assertFalse(warshipking.mAct.isSignedIn());
	}
}
