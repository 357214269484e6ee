/*
 * Gives each Robolectric test in this package one starting point and the tools to drive a paused
 * main looper. The @Before method runs ahead of every subclass test. After it, nothing posted runs
 * until a test calls pass, which moves the looper clock, or await, which mixes real sleeps with
 * looper time so work from other threads gets through.
 */
package com.evnovia.machine.canvasanimation;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ImageView;

import app.ads.AdManager;
import app.mediation.core.Mediation;

import com.bumptech.glide.Glide;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.time.Duration;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part for every test and the start command: animation frames come only when a test
 * lets time pass (the home screen's slide never ends), Robolectric's media player plays the app's
 * raw sounds (a minute-long clip each), the ad state shared by the screens and the fallback
 * network's video start unloaded, and Glide starts anew: a load that an earlier test left in
 * flight would hold the same image forever.
 */
public abstract class Host {
    @Before
    public void setUpHost() throws ReflectiveOperationException {
        ShadowChoreographer.setPaused(true);
        // Every data source gets the same info: a duration of 60000 ms and a preparation delay of
        // 0.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
        // Statics outlive a test in the same Robolectric sandbox, so each ad object and flag goes
        // back to its unloaded value here.
        AdManager.googleInterstitial = null;
        AdManager.facebookInterstitial = null;
        AdManager.adSession = null;
        AdManager.rewardedAd = null;
        AdManager.googleAdLoaded = AdManager.googleAdOpened = AdManager.facebookAdLoaded = false;
        AdManager.facebookAdDisplayed = AdManager.sessionReady = AdManager.sessionEnded = false;
        AdManager.videoAdLoaded = AdManager.videoAdDisplayed = AdManager.rewardEarned = false;
        // The field is private and only showVideo clears it, so reflection sets it false; null is
        // passed because the field is static.
        Field videoAvailable = Mediation.class.getDeclaredField("videoAvailable");
        videoAvailable.setAccessible(true);
        videoAvailable.setBoolean(null, false);
        // Also static, so it is invoked on null.
        Method tearDown = Glide.class.getDeclaredMethod("tearDown");
        tearDown.setAccessible(true);
        tearDown.invoke(null);
    }

    /** The home screen, created, started and resumed. */
    public static MainScreenActivity home() {
        return Robolectric.buildActivity(MainScreenActivity.class).setup().get();
    }

    /** The drawable resource that the view shows. */
    public static int drawable(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Lets ms of time pass on the main looper. A laid-out screen holds posted tasks until its next
     * frame, and frames come only as time passes: 20 ms lets an ad's posted close run.
     */
    public static void pass(long ms) {
        // Moves the paused looper's clock by ms, running each task and frame that falls due on the
        // way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // work on another thread (a server's answer, Glide's decoding) posts its result; a pending frame holds it back until time passes
    public static boolean await(BooleanSupplier done, int tries) throws InterruptedException {
        // Checks before each wait, so a condition already true returns at once and tries 0 gives
        // false; each miss costs 50 ms real and 10 ms looper time, so tries 20 gives up after
        // about 1 s real time.
        for (int i = 0; i < tries; i++) {
            if (done.getAsBoolean()) {
                return true;
            }
            Thread.sleep(50);
            pass(10);
        }
        return false;
    }
}
