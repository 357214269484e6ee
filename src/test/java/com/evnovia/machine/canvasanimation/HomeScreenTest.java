/*
 * Robolectric tests of the home screen's buttons, music and back-button flow. A MediaPlayer create
 * listener records every player the app makes, so tests count tap sounds by how that list grows
 * and check which players are playing or released. PrefManager on the test application seeds the
 * score and sound switch before home() builds the screen. pass(n) lets animations and ads advance.
 */
package com.evnovia.machine.canvasanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.media.MediaPlayer;
import android.net.Uri;
import android.view.ViewGroup;

import app.token.TokenProvider;

import com.kingrobux.robuxloto.robux.R;
import com.onesignal.OneSignal;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest extends Host {
    /**
     * The store address the rate button must open; the share text must contain the matching web
     * store link.
     */
    private static final String MARKET = "market://details?id=com.kingrobux.robuxloto.robux";
    /**
     * Filled by the create listener in setUp. Each new entry means a new sound started, e.g. one
     * tap adds exactly one.
     */
    private final List<MediaPlayer> players = new ArrayList<>();
    private PrefManager prefs;

    @Before
    public void setUp() {
        // The listener is installed before any screen is built, so the background music players
        // are recorded as well.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(player));
        prefs = new PrefManager(RuntimeEnvironment.getApplication());
    }

    /**
     * True when any recorded player, tap or music, is playing.
     */
    private boolean anyPlaying() {
        return players.stream().anyMatch(MediaPlayer::isPlaying);
    }

    @Test
    public void startShowsStoredStateSlidesForeverAndRegisters() throws InterruptedException {
        // Score and sound are set before the screen starts, so onCreate must read these stored
        // values.
        prefs.setScore(1234);
        prefs.setSoundEnabled(false);
        MainScreenActivity home = home();
        assertTrue(RuntimeEnvironment.getApplication() instanceof GoldUtils && OneSignal.started);
        assertEquals("1234", home.scoreText.getText().toString());
        assertEquals(R.drawable.btn_off, drawable(home.btnOnOff));
        assertTrue(home.prefManager.isUserRegistered());
        // The registered token must equal the process token, because registration uses
        // TokenProvider.
        assertEquals(TokenProvider.getToken(), home.prefManager.getUserToken());
        // slide 1.5 s, back 1.5 s; at 4 s it moves again only if the slide restarted (frames need small steps)
        for (int t = 0; t < 4000; t += 100) {
            pass(100);
        }
        // The open range -99 to -1 only holds while the layout is partway through a slide, so a
        // loop that had stopped fails here.
        float x = home.playLayout.getTranslationX();
        assertTrue("slide stopped at " + x, x > -99f && x < -1f);
        // The background image arrives asynchronously, so the test waits for it.
        assertTrue("no background", await(() -> home.backgroundImage.getDrawable() != null, 100));
    }

    @Test
    public void rateOpensMarketOrToastsWithoutOne() {
        // With checkActivities on, startActivity fails for an intent nothing resolves, and the
        // rate button turns that failure into a toast.
        shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
        MainScreenActivity home = home();
        home.btnRate.performClick();
        assertEquals(" unable to find market app", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        // A fake store activity that resolves the market intent; after it is added, the same click
        // starts that activity.
        ResolveInfo store = new ResolveInfo();
        store.activityInfo = new ActivityInfo();
        store.activityInfo.packageName = store.activityInfo.name = "com.android.vending";
        shadowOf(home.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, Uri.parse(MARKET)), store);
        home.btnRate.performClick();
        Intent market = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, market.getAction());
        assertEquals(MARKET, market.getDataString());
    }

    @Test
    public void shareOffersChooserWithStoreLink() {
        MainScreenActivity home = home();
        home.btnShare.performClick();
        Intent chooser = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals("choose one", chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
        // The chooser wraps the send intent, so the type and text are read from its EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals("text/plain", send.getType());
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)
                .contains("https://play.google.com/store/apps/details?id=com.kingrobux.robuxloto.robux"));
    }

    @Test
    public void privacyOpensPolicyAndBackLeavesAfterAd() {
        MainScreenActivity home = home();
        home.btnPrivacy.performClick();
        Intent open = shadowOf(home).getNextStartedActivity();
        assertEquals(PrivacyActivity.class.getName(), open.getComponent().getClassName());
        // The privacy screen is built from the intent the home screen started, and it starts its
        // own background music.
        PrivacyActivity privacy = Robolectric.buildActivity(PrivacyActivity.class, open).setup().get();
        assertTrue(privacy.backgroundMusic.isPlaying());

        // The layout's root is the content view's first child, and the policy link is the root's
        // second child.
        ViewGroup root = (ViewGroup) ((ViewGroup) privacy.findViewById(android.R.id.content)).getChildAt(0);
        root.getChildAt(1).performClick();
        Intent policy = shadowOf(privacy).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, policy.getAction());
        assertEquals("https://sites.google.com/view/examplepolicy", policy.getDataString());

        // Back waits for the interstitial, so the screen is not finishing until pass(50) lets the
        // ad close.
        privacy.onBackPressed();
        assertFalse("left before the ad closed", privacy.isFinishing());
        pass(50);
        assertTrue(privacy.isFinishing());
    }

    @Test
    public void communityOpensTelegramOrToastsWithoutIt() {
        MainScreenActivity home = home();
        home.btnCommunity.performClick();
        // Without the package, the button only shows a toast and starts nothing.
        assertEquals("App is not installed", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(home).getNextStartedActivity());

        PackageInfo telegram = new PackageInfo();
        telegram.packageName = "org.telegram.messenger";
        // Once the package manager knows the package, the same click opens a tg: link.
        shadowOf(home.getPackageManager()).installPackage(telegram);
        home.btnCommunity.performClick();
        Intent tg = shadowOf(home).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tg.getAction());
        assertEquals("tg", tg.getData().getScheme());
    }

    @Test
    public void soundButtonTurnsFlagMusicAndImageOver() {
        MainScreenActivity home = home();
        // The first music player is kept so the test can check later that it was released, not
        // just paused.
        MediaPlayer music = home.backgroundMusic;
        assertTrue(music.isPlaying());
        assertTrue(music.isLooping());

        int before = players.size();
        home.btnOnOff.performClick();
        // One new player shows that the tap sound played, since sound was still on when the click
        // began.
        assertEquals("tap sound", before + 1, players.size());
        assertFalse(prefs.checkSoundEnabled());
        assertEquals(R.drawable.btn_off, drawable(home.btnOnOff));
        assertFalse(music.isPlaying());

        // Turning sound back on makes a new looping music player, and the old player must be
        // released.
        home.btnOnOff.performClick();
        assertTrue(prefs.checkSoundEnabled());
        assertEquals(R.drawable.btn_on, drawable(home.btnOnOff));
        assertTrue(home.backgroundMusic.isPlaying());
        assertTrue(home.backgroundMusic.isLooping());
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
    }

    @Test
    public void comingBackOrLeavingReleasesTheMusicPlayers() {
        ActivityController<MainScreenActivity> controller = Robolectric.buildActivity(MainScreenActivity.class).setup();
        MediaPlayer music = controller.get().backgroundMusic;
        // Coming back through restart must release the old music player and start a new one.
        controller.pause().stop().restart().resume();
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertTrue(controller.get().backgroundMusic.isPlaying());
        // After destroy, every player ever made, tap and music alike, must be released.
        controller.pause().stop().destroy();
        assertTrue(players.stream().allMatch(player -> shadowOf(player).getState() == ShadowMediaPlayer.State.END));
    }

    @Test
    public void soundOffPlaysNoTapAndStartsNoMusic() {
        prefs.setSoundEnabled(false);
        MainScreenActivity home = home();
        // The privacy screen is also built with sound off, and it must not start music either.
        Robolectric.buildActivity(PrivacyActivity.class).setup();
        assertFalse(anyPlaying());
        int before = players.size();
        // With sound off, the share and privacy clicks must create no tap player.
        home.btnShare.performClick();
        home.btnPrivacy.performClick();
        assertEquals(before, players.size());
        assertFalse(anyPlaying());
    }

    @Test
    public void backShowsExitDialogAfterAdWhoseButtonsCancelOrLeave() {
        MainScreenActivity home = home();
        // The exit dialog waits for the interstitial, so it does not exist until the ad has
        // closed.
        home.onBackPressed();
        assertNull("dialog before the ad closed", home.exitDialog);
        pass(50);
        assertTrue(home.exitDialog.isShowing());
        int before = players.size();
        // Cancel plays one tap sound, closes the dialog and leaves the screen running.
        home.exitDialog.findViewById(R.id.btn_cancel).performClick();
        assertEquals("tap sound", before + 1, players.size());
        assertFalse(home.exitDialog.isShowing());
        assertFalse(home.isFinishing());

        // A second back press shows the dialog again once its ad closes.
        home.onBackPressed();
        pass(50);
        assertTrue(home.exitDialog.isShowing());
        // Exit closes the dialog and finishes the activity.
        home.exitDialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(home.exitDialog.isShowing());
        assertTrue(home.isFinishing());
    }
}
