/*
 * Robolectric tests of ad loading and of the interstitial that sits between the home screen's Play
 * button and the game. Screens come from the base class's home(), and pass(n) lets ads advance.
 * The tests read AdManager's static fields directly, and onlyVersion10LoadsAds assumes those
 * fields are still null when it starts.
 */
package com.evnovia.machine.canvasanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.ads.AdManager;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdsTest extends Host {

    /**
     * Checks that both Google ads report loaded and that the Facebook ad and the session exist;
     * whether those two finished loading is not checked.
     */
    private static void assertAllLoaded() {
        assertTrue(AdManager.googleInterstitial.isLoaded());
        assertNotNull(AdManager.facebookInterstitial);
        assertNotNull(AdManager.adSession);
        assertTrue(AdManager.rewardedAd.isLoaded());
    }

    @Test
    public void homeScreenLoadsEachNetworkOnce() {
        // Opening the home screen twice must reuse the first interstitial, which proves
        // checkVersion's once-only guard.
        home();
        assertAllLoaded();
        InterstitialAd first = AdManager.googleInterstitial;
        home();
        assertSame(first, AdManager.googleInterstitial);
    }

    @Test
    public void fallbackSwitchLoadsWhenRemoteSwitchIsOff() {
        // The property is cleared in finally so that a failure cannot carry the off switch into
        // later tests.
        System.setProperty("remote.ads.enabled", "false");
        try {
            home();
        } finally {
            System.clearProperty("remote.ads.enabled");
        }
        assertAllLoaded();
    }

    @Test
    public void onlyVersion10LoadsAds() {
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class).setup().get();
        // A version mismatch must leave every ad field null.
        privacy.checkVersion("2.0", "1.0");
        assertNull(AdManager.googleInterstitial);
        assertNull(AdManager.facebookInterstitial);
        assertNull(AdManager.adSession);
        assertNull(AdManager.rewardedAd);
        // Once the versions match, the same activity loads everything.
        privacy.checkVersion(AppVersion.getVersion(), "1.0");
        assertAllLoaded();
    }

    @Test
    public void playShowsTheInterstitialThenOpensTheGameOnce() {
        MainScreenActivity home = home();
        InterstitialAd shown = AdManager.googleInterstitial;
        // The click must not open the game yet, because the step waits for the ad to close.
        home.btnPlay.performClick();
        assertNull(shadowOf(home).getNextStartedActivity());
        assertTrue(AdManager.googleAdOpened);
        assertFalse(AdManager.googleAdLoaded);
        // After pass(20) the ad has closed and the game has started once. A further pass must
        // start nothing, because finishAdFlow cleared the stored step.
        pass(20);
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        pass(20);
        assertNull(shadowOf(home).getNextStartedActivity());
        // After the close a new interstitial object replaces the one shown and is loaded.
        assertNotSame(shown, AdManager.googleInterstitial);
        assertTrue(AdManager.googleInterstitial.isLoaded());
    }

    @Test
    public void withAdsOffPlayOpensTheGameAtOnce() {
        MainScreenActivity home = home();
        // With the static switch off, canLoadAds is false, so runWithAd takes the onAdFailed path
        // and the game opens within the same click.
        AdManager.adsEnabled = false;
        home.btnPlay.performClick();
        Intent intent = shadowOf(home).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertFalse(AdManager.googleAdOpened);
    }
}
