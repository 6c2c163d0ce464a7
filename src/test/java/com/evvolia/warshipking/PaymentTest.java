/*
 * Checks purchases against the billing stub. The price list arrives only when all six items are
 * listed. An unpaid charge reports nothing, each paid charge is reported, and a purchase owned at
 * start is consumed and reported once.
 */
package com.evvolia.warshipking;

import static org.junit.Assert.assertEquals;

import com.android.billingclient.api.BillingClient;

import java.util.Collections;

import org.junit.Test;

public class PaymentTest extends GameTest {
	private static void listGold(int count) {
		for (int i = 0; i < count; i++)
			BillingClient.listProduct(warshipking.ITEM_CODE[i], BillingClient.ProductType.INAPP, "$" + (i + 1) + ".99");
	}

	@Test
	public void priceListComesInItemOrderOnlyWhenComplete() throws Exception {
		listGold(6);
		start("kr");
		assertEquals(Collections.singletonList("doneInappList $1.99|$2.99|$3.99|$4.99|$5.99|$6.99"), heard("doneInappList"));

		ShadowGame.heard.clear();
		BillingClient.reset();
		listGold(5);
		start("kr");
		assertEquals(0, heard("doneInappList").size());
	}

	@Test
	public void paidChargeIsConsumedAndReportedUnpaidIsNot() throws Exception {
		listGold(6);
		start("kr");
		send(warshipking.MSG_CHARGE, 2, 0, null);
		assertEquals(0, heard("doneGooPlayMessage \\[122,").size());

		for (int bought = 1; bought <= 2; bought++) {
			BillingClient.setNextPurchasePaid();
			// The second paid charge works only because the first was consumed; the stub refuses
			// an item still owned.
			send(warshipking.MSG_CHARGE, 2, 0, null);
			assertEquals(bought, heard("doneGooPlayMessage \\[122, 2,").size());
		}
	}

	@Test
	public void purchaseOwnedAtStartIsConsumedAndReported() throws Exception {
		BillingClient.own(warshipking.ITEM_CODE[4]);
		start("kr");
		assertEquals(1, heard("doneGooPlayMessage \\[122, 4,").size());

		ShadowGame.heard.clear();
		start("kr");
		assertEquals(0, heard("doneGooPlayMessage \\[122,").size());
	}
}
