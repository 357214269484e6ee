/*
 * Robolectric tests of the coin trade against a local GameServer on port 443. The trade sends the
 * token and coin count, opens the page the server returns, and reads the coins back on the next
 * resume. Each test starts a fresh server and stops it afterwards, and uses PrefManager on the
 * test application to seed and check the stored score and flags. Replies come back asynchronously,
 * so results are waited for with await rather than asserted at once.
 */
package com.evnovia.machine.canvasanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import gameserver.GameServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class CoinTradeTest extends Host {
    /**
     * Both the failed request and the unregistered case must show this toast.
     */
    private static final String FAILED = "Something Wrong, TRY LATER!";
    private GameServer server;
    private PrefManager prefs;

    @Before
    public void setUp() throws Exception {
        server = new GameServer(443);
        server.start();
        prefs = new PrefManager(RuntimeEnvironment.getApplication());
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void tradeSendsTokenAndCoinsOpensPageAndResumeShowsServerCoins() throws Exception {
        prefs.setScore(1500);
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class).setup();
        MainScreenActivity home = controller.get();
        String token = prefs.getUserToken();

        home.ivTrade.performClick();
        Intent[] page = new Intent[1];
        // The one-element array lets the lambda hand the started intent out to the asserts below.
        assertTrue("no page opened", await(() -> (page[0] = shadowOf(home).getNextStartedActivity()) != null, 100));
        // The server must have recorded the full 1500 coins under this device's token.
        assertEquals(Integer.valueOf(1500), server.coins.get(token));
        assertEquals(Intent.ACTION_VIEW, page[0].getAction());
        assertEquals("https://api.example/trade.php?token=" + token, page[0].getDataString());
        // The flag set by TokenUrlHandler, showing that the coins are still to be read back.
        assertTrue(prefs.needToCheck());

        server.coins.put(token, 400); // what the trade page left on the server
        // Going through stop and restart back to resume triggers the coin read. The screen must
        // then show 400, store it and clear the flag.
        controller.pause().stop().restart().start().resume();
        assertTrue("score not synced", await(() -> home.scoreText.getText().toString().equals("400"), 100));
        assertEquals(400, prefs.getScore());
        assertFalse(prefs.needToCheck());
    }

    @Test
    public void tooFewCoinsOrNotRegisteredSendsNothing() throws Exception {
        // 999 is one below the 1000 minimum, so the trade is refused with the minimum-coins toast.
        prefs.setScore(999);
        MainScreenActivity home = home();
        home.ivTrade.performClick();
        assertEquals("Required Minimum 1000 Coins to Trade, Please collect first and Try Again",
                ShadowToast.getTextOfLatestToast());

        prefs.setScore(5000);
        // With enough coins but no registration, the generic failure toast shows instead.
        prefs.setUserRegistered(false);
        home.ivTrade.performClick();
        assertEquals(FAILED, ShadowToast.getTextOfLatestToast());

        // A condition that never holds makes await simply wait, which gives any stray request time
        // to reach the server.
        await(() -> false, 6);
        assertTrue(server.coins.isEmpty());
        assertNull(shadowOf(home).getNextStartedActivity());
    }

    @Test
    public void serverDownGivesFailureToast() throws Exception {
        // The server is stopped before the click so that every connection is refused.
        server.stop();
        prefs.setScore(1500);
        MainScreenActivity home = home();
        home.ivTrade.performClick();
        // the client retries a refused connection a few times before it gives up
        assertTrue("no failure toast", await(() -> FAILED.equals(ShadowToast.getTextOfLatestToast()), 300));
        // After the failure no page opens and needToCheck stays false.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(prefs.needToCheck());
    }
}
