package com.evnovia.machine.canvasanimation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import app.ads.AdManager;

import org.junit.Before;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part for every test and the start command: animation frames come only when a test
 * lets time pass (the home screen's slide never ends), Robolectric's media player plays the app's
 * raw sounds (a minute-long clip each), and the ad state shared by the screens starts unloaded.
 */
public abstract class Host {
    @Before
    public void setUpHost() {
        ShadowChoreographer.setPaused(true);
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        AdManager.googleInterstitial = null;
        AdManager.facebookInterstitial = null;
        AdManager.adSession = null;
        AdManager.rewardedAd = null;
        AdManager.googleAdLoaded = AdManager.googleAdOpened = AdManager.facebookAdLoaded = false;
        AdManager.facebookAdDisplayed = AdManager.sessionReady = AdManager.sessionEnded = false;
        AdManager.videoAdLoaded = AdManager.videoAdDisplayed = AdManager.rewardEarned = false;
    }

    /** Runs what the main looper has queued until now. */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
