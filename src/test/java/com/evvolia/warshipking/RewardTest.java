/*
 * Checks the server reward against a local server: a stored reward is heard once, asking again
 * brings none, and a stopped server brings nothing.
 */
package com.evvolia.warshipking;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class RewardTest extends GameTest {
	/** Asks for the reward and waits until the server has answered that many times, and a moment more. */
	private static void askReward(RewardServer server, int answers) throws InterruptedException {
		send(warshipking.MSG_REWARD, 0, 0, null);
		// Polls for up to 100 × 50 ms = 5 seconds; the final 300 ms gives the game time to act on
		// the answer.
		for (int waited = 0; waited < 100 && server.answered.get() < answers; waited++)
			Thread.sleep(50);
		Thread.sleep(300);
	}

	@Test
	public void rewardIsHeardOnceAndNoServerIsNoReward() throws Exception {
		RewardServer server = new RewardServer(0);
		// These proxy properties send plain HTTP requests to the local server whatever host they
		// name; finally clears them.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(server.port()));
		try {
			start("kr");
			send(warshipking.MSG_UUID, 0, 0, "uuid-7");
			server.rewards.put("uuid-7", 300);
			askReward(server, 1);
			assertEquals(1, heard("doneGooPlayMessage \\[119, 0, 0, 1, 44,").size());
			askReward(server, 2);
			server.stop();
			askReward(server, 2);
			assertEquals(1, heard("doneGooPlayMessage \\[119,").size());
		} finally {
			server.stop();
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
