/*
 * Checks the two first-start dialogs: once both are accepted, a second start asks nothing, and
 * refusing the terms finishes the game.
 */
package com.evvolia.warshipking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;

import java.util.List;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class ConsentTest extends GameTest {
	@Test
	public void firstStartAsksBothOnceAnswered() throws Exception {
		start("kr");
		List<Dialog> asked = ShadowDialog.getShownDialogs();
		assertEquals(2, asked.size());
		for (Dialog dialog : asked) {
			((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
			idle();
		}
		start("kr");
		// getShownDialogs keeps counting across both starts, so two means the second start showed
		// none.
		assertEquals(2, ShadowDialog.getShownDialogs().size());
	}

	@Test
	public void disagreeClosesTheGame() throws Exception {
		start("kr");
		// The terms dialog is the latest one, shown after the ads consent dialog.
		AlertDialog agree = (AlertDialog) ShadowDialog.getLatestDialog();
		assertEquals(warshipking.mAct.getString(R.string.agree_title), shadowOf(agree).getTitle());
		agree.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
		idle();
		assertTrue(warshipking.mAct.isFinishing());
	}
}
