/*
 * Checks what start tells the game about nation, country and language, and the [116, report on
 * start and on stop. It also checks that a second launch on top of the running game finishes
 * without ending that game's billing.
 */
package com.evvolia.warshipking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.android.billingclient.api.BillingClient;

import java.util.Arrays;
import java.util.Locale;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class StartTest extends GameTest {
	@Test
	public void startTellsNationCountryLanguageAndSelfDisconnect() throws Exception {
		Locale.setDefault(new Locale("ko"));
		ActivityController<warshipking> game = start("kr");
		// A Korean locale and a kr network give kr, 0 and 0; the next test shows an empty country
		// and unknown language giving none, 1 and 1.
		assertEquals(Arrays.asList("doneGooPlayNation kr", "doneCountryCode 0", "doneLangageCode 0"), heard("done(GooPlayNation|CountryCode|LangageCode) "));
		assertEquals(1, heard("doneGooPlayMessage \\[116,").size());

		game.pause().stop();
		assertEquals(2, heard("doneGooPlayMessage \\[116,").size());
	}

	@Test
	public void emptyCountryAndUnknownLanguage() throws Exception {
		Locale.setDefault(new Locale("xx"));
		start("");
		assertEquals(Arrays.asList("doneGooPlayNation none", "doneCountryCode 1", "doneLangageCode 1"), heard("done(GooPlayNation|CountryCode|LangageCode) "));
	}

	@Test
	public void launchOverTheRunningGameFinishesAndLeavesItsBilling() throws Exception {
		BillingClient.listProduct(warshipking.ITEM_CODE[2], BillingClient.ProductType.INAPP, "$2.99");
		start("kr");
		ActivityController<warshipking> again = Robolectric.buildActivity(warshipking.class);
		shadowOf(again.get()).setIsTaskRoot(false);
		// The new activity is not the task root, so it finishes during create.
		assertTrue(again.create().get().isFinishing());
		again.destroy();

		BillingClient.setNextPurchasePaid();
		// The paid charge is still reported, which shows the running game's billing connection
		// outlived the finished copy; the stub refuses flows once endConnection has run.
		send(warshipking.MSG_CHARGE, 2, 0, null);
		assertEquals(1, heard("doneGooPlayMessage \\[122, 2,").size());
	}
}
