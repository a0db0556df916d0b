/*
 * Robolectric tests for the mechFire activity, each starting from a freshly launched instance:
 * they call its static purchase and toast methods, idle the main looper so queued work runs, then
 * check logged messages and the latest toast. The PtFacade stub's static paid flag chooses failure
 * or success.
 */
package com.syvalio.mechFire;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.putaolab.pdk.api.PtFacade;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MechFireTest {
	private mechFire launched;

	@Before
	public void launch() {
		launched = Robolectric.buildActivity(mechFire.class).setup().get();
	}

	/**
	 * Keeps only the message texts for one tag, in logged order, so whole lists can be compared.
	 */
	private static List<String> logs(String tag) {
		List<String> msgs = new ArrayList<>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) msgs.add(item.msg);
		return msgs;
	}

	private static void buyAll() {
		mechFire.callBuy6Gold();
		mechFire.callBuy60Gold();
		mechFire.callBuy600Gold();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void startsGame() {
		assertSame(launched, mechFire.activity);
		assertEquals("Start Game!", logs("MECHFIRE").get(0));
	}

	@Test
	public void onlyPaidPacksReachGame() {
		buyAll();
		assertEquals(3, logs("MECHFIRE").stream().filter(m -> m.startsWith("onFailure")).count());
		assertEquals(List.of(), logs("game"));
		PtFacade.paid = true;
		try {
			buyAll();
		} finally {
			// paid is static, so it is reset in finally to keep later tests unpaid even if buyAll
			// throws.
			PtFacade.paid = false;
		}
		assertEquals(List.of("buy6GoldOk 1", "buy60GoldOk 1", "buy600GoldOk 1"), logs("game"));
	}

	@Test
	public void crystalsShowToast() {
		mechFire.callShowToast();
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals("您收集够了35个水晶，已经自动兑换成1金币!", ShadowToast.getTextOfLatestToast());
	}
}
