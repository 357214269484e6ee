/*
 * Tests the coin shop through the screens a user passes: shop stores the starting coins, taps Buy
 * on the home screen, lets 20 ms pass for the interstitial's posted close and builds BuyActivity
 * from the intent that close starts. Checks read the stored counts and the shop's text views
 * together. The reward-video tests steer the ad path with static AdManager and RewardedAd flags.
 */
package com.evnovia.machine.canvasanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.widget.TextView;

import app.ads.AdManager;

import com.google.android.gms.ads.rewarded.RewardedAd;
import com.kingrobux.robuxloto.robux.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ShopTest extends Host {
    /**
     * Set by shop, so assertCoinsAndSpins works only once a shop has been opened.
     */
    private PrefManager prefs;

    @After
    public void watchWholeVideos() {
        // The flag is static and Host leaves it alone, so it is cleared after every test.
        RewardedAd.viewerLeavesEarly = false;
    }

    /** Home screen with these coins, Buy, the ad closes, the shop opens. */
    private BuyActivity shop(int coins) {
        prefs = new PrefManager(RuntimeEnvironment.getApplication());
        prefs.setScore(coins);
        MainScreenActivity home = home();
        home.btnBuy.performClick();
        // The shop is started by the interstitial's close, which runs only once time passes.
        pass(20);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(BuyActivity.class.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(BuyActivity.class, intent).setup().get();
    }

    private void buy(BuyActivity shop, int packId) {
        shop.findViewById(packId).performClick();
        Dialog dialog = shop.confirmDialog;
        assertEquals("Are You Sure You Want to \nBuy more Coins?", ((TextView) dialog.findViewById(R.id.txt_dialog)).getText().toString());
        // btn_exit is the dialog's confirming button, as the coin changes in these tests show.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
    }

    private void assertCoinsAndSpins(BuyActivity shop, int coins, int spins) {
        assertEquals(coins, prefs.getScore());
        assertEquals(spins, prefs.getTap());
        assertEquals(String.valueOf(coins), shop.scoreText.getText().toString());
        assertEquals(String.valueOf(spins), shop.tapCountText.getText().toString());
    }

    @Test
    public void packsTradeCoinsForSpins() {
        BuyActivity shop = shop(3500);
        // A fresh install holds 15 spins; packs cost 500, 1000 and 2000 coins for 10, 20 and 60
        // spins, so 3500 goes to 3000 and 25, then 2000 and 45, then 0 and 105.
        assertCoinsAndSpins(shop, 3500, 15);
        buy(shop, R.id.iv_buy1);
        assertCoinsAndSpins(shop, 3000, 25);
        buy(shop, R.id.iv_buy2);
        assertCoinsAndSpins(shop, 2000, 45);
        buy(shop, R.id.iv_buy3);
        assertCoinsAndSpins(shop, 0, 105);
    }

    @Test
    public void pack1NeedsAtLeast500Coins() {
        BuyActivity shop = shop(499);
        // At 499 even the 500-coin pack is refused, so every pack gives the toast and no dialog is
        // built.
        for (int pack : new int[] {R.id.iv_buy1, R.id.iv_buy2, R.id.iv_buy3}) {
            shop.findViewById(pack).performClick();
            assertNull(shop.confirmDialog);
            assertEquals("You haven't sufficient Coins", ShadowToast.getTextOfLatestToast());
        }
        assertCoinsAndSpins(shop, 499, 15);

        // Exactly 500 is enough: the boundary buy leaves 0 coins and 15 + 10 spins. This shop call
        // also replaces prefs.
        buy(shop(500), R.id.iv_buy1);
        assertEquals(0, prefs.getScore());
        assertEquals(25, prefs.getTap());
    }

    @Test
    public void cancelBuysNothing() {
        BuyActivity shop = shop(1000);
        shop.buy2Button.performClick();
        shop.confirmDialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(shop.confirmDialog.isShowing());
        assertCoinsAndSpins(shop, 1000, 15);
    }

    @Test
    public void watchedRewardVideoAdds25Spins() {
        BuyActivity shop = shop(0);
        // The reward comes with the ad's posted close: nothing changes at the tap, and 20 ms later
        // the spins are 15 + 25 = 40.
        shop.buyAdButton.performClick();
        assertCoinsAndSpins(shop, 0, 15);
        pass(20);
        assertCoinsAndSpins(shop, 0, 40);
    }

    @Test
    public void rewardVideoClosedEarlyAddsNothing() {
        BuyActivity shop = shop(0);
        RewardedAd.viewerLeavesEarly = true;
        shop.buyAdButton.performClick();
        pass(20);
        assertEquals("Reward failed, You didn't watched full video.", ShadowToast.getTextOfLatestToast());
        assertCoinsAndSpins(shop, 0, 15);
    }

    @Test
    public void fallbackVideoAdds25Spins() {
        BuyActivity shop = shop(0);
        // With fallback preferred the mediation video plays; Mediation.showVideo calls onAdOpened
        // before returning, so the flag is set at once, and the close it posts pays the reward.
        AdManager.preferFallbackAds = true;
        shop.buyAdButton.performClick();
        assertTrue(AdManager.videoAdDisplayed);
        pass(20);
        assertCoinsAndSpins(shop, 0, 40);
    }

    @Test
    public void googleRewardNotLoadedFallsBackToVideo() {
        BuyActivity shop = shop(0);
        // A rewarded ad that never finished loading leads to the same mediation video.
        AdManager.rewardedAd = new RewardedAd(shop, "not loaded yet");
        shop.buyAdButton.performClick();
        assertTrue(AdManager.videoAdDisplayed);
        pass(20);
        assertCoinsAndSpins(shop, 0, 40);
    }

    @Test
    public void rewardAfterStartingOfflineIsNotReady() {
        ConnectivityManager network = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        BuyActivity shop = shop(0); // no ad was loaded, so the shop opens at once
        // Only the setup runs offline; being online again at the tap is not enough, as nothing
        // reloaded in between.
        shadowOf(network).setActiveNetworkInfo(online);
        shop.buyAdButton.performClick();
        assertEquals("Try Again, Reward Video Not Ready!", ShadowToast.getTextOfLatestToast());
        assertCoinsAndSpins(shop, 0, 15);
    }

    @Test
    public void fallbackWithNoVideoReadyIsNotReady() {
        BuyActivity shop = shop(0);
        AdManager.googleRewardedEnabled = false;
        // The first tap takes the only mediation video, which Mediation then marks unavailable;
        // the second tap finds none and toasts, and the first tap's posted close pays 25 spins
        // once.
        shop.buyAdButton.performClick();
        shop.buyAdButton.performClick();
        assertEquals("Try Again, Reward Video Not Ready!", ShadowToast.getTextOfLatestToast());
        pass(20);
        assertCoinsAndSpins(shop, 0, 40);
    }

    @Test
    public void backLeavesTheShop() {
        BuyActivity shop = shop(0);
        shop.backButton.performClick();
        assertTrue(shop.isFinishing());
    }
}
