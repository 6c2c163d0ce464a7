// Stand-in for the native game (libMyGame): a Robolectric shadow of warshipking whose methods take the
// place of its native done* methods. Each call is recorded in order, as "name value", and printed.
package com.evvolia.warshipking;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowActivity;

@Implements(warshipking.class)
public class ShadowGame extends ShadowActivity {
	public static final List<String> heard = new ArrayList<>();

	private static void hear(String name, Object value) {
		String line = name + " " + value;
		synchronized (heard) {
			heard.add(line);
		}
		System.out.println("game heard: " + line);
	}

	public static List<String> heard() {
		synchronized (heard) {
			return new ArrayList<>(heard);
		}
	}

	@Implementation
	protected static void doneGooPlayMessage(byte[] msg) {
		hear("doneGooPlayMessage", Arrays.toString(msg));
	}

	@Implementation
	protected static void doneGooPlayNation(String nation) {
		hear("doneGooPlayNation", nation);
	}

	@Implementation
	protected static void doneCountryCode(int code) {
		hear("doneCountryCode", code);
	}

	@Implementation
	protected static void doneLangageCode(int code) {
		hear("doneLangageCode", code);
	}

	@Implementation
	protected static void doneInappList(String msg) {
		hear("doneInappList", msg);
	}

	@Implementation
	protected static void doneAppName(String msg) {
		hear("doneAppName", msg);
	}

	@Implementation
	protected static void doneAppVersion(String msg) {
		hear("doneAppVersion", msg);
	}
}
