/*
 * Tests the slot screen, MainActivity, reached through the home screen's Play button and its
 * interstitial. A spin is driven by hand: finishSpin lets 1 ms pass at a time until one step
 * remains, forces each reel to a chosen child, then lets the last step run, so the win is scored
 * from those children. Other tests cover the speed buttons' limits, the out-of-spins dialog and
 * what the screen shows after pause, stop and restart.
 */
package com.evnovia.machine.canvasanimation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.media.MediaPlayer;
import android.view.View;
import android.widget.TextView;
import android.widget.ViewFlipper;

import app.ads.AdManager;

import com.kingrobux.robuxloto.robux.R;

import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowMediaPlayer;

@RunWith(RobolectricTestRunner.class)
public class SlotScreenTest extends Host {

    private static PrefManager prefs() {
        return new PrefManager(RuntimeEnvironment.getApplication());
    }

    /**
     * Returns the controller, not the activity, so a test can also drive pause, resume and
     * restart.
     */
    private static ActivityController<MainActivity> openSlot() {
        MainScreenActivity home = home();
        home.btnPlay.performClick();
        pass(20);
        Intent started = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(MainActivity.class, started).setup();
    }

    private static String text(MainActivity slot, int id) {
        return ((TextView) slot.findViewById(id)).getText().toString();
    }

    // Lets the running spin reach its last step with reel r showing child children[r].
    private static void finishSpin(MainActivity slot, int... children) {
        // One millisecond at a time, so the loop stops on the step that leaves one remaining; the
        // 5000 ms cap ends the wait, and the assert below then fails.
        for (int ms = 0; slot.getRemainingSpins() > 1 && ms < 5000; ms++) pass(1);
        assertEquals(1, slot.getRemainingSpins());
        ViewFlipper[] reels = {slot.reel1, slot.reel2, slot.reel3, slot.reel4, slot.reel5};
        // Reel r shows child children[r] + 1, so an argument of 0 means child 1.
        for (int r = 0; r < 5; r++) reels[r].setDisplayedChild(children[r] + 1);
        // The last step then scores the reels as set here.
        pass(200);
        assertEquals(0, slot.getRemainingSpins());
    }

    private static void spin(MainActivity slot, int... children) {
        slot.restartButton.performClick();
        finishSpin(slot, children);
    }

    @Test
    public void playOpensSlotScreenThroughAdWithTapSound() {
        MainScreenActivity home = home();
        AtomicInteger players = new AtomicInteger();
        // Counts each MediaPlayer created from here on: the tap sound makes one, and with sound
        // off the next tap makes none.
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.incrementAndGet());
        home.btnPlay.performClick();
        assertEquals(1, players.get());
        assertTrue(AdManager.googleAdOpened);
        // The interstitial opens at the tap, but the slot screen starts only once its posted close
        // has run.
        assertNull(shadowOf(home).getNextStartedActivity());
        pass(20);
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());

        home.prefManager4.setSoundEnabled(false);
        home.btnPlay.performClick();
        pass(20);
        assertEquals(1, players.get());
        assertEquals(MainActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void spinTakesOneTapAndScoresTheLine() {
        MainActivity slot = openSlot().get();
        slot.restartButton.performClick();
        // One spin is taken from the 15 a fresh install holds, and it is stored and shown before
        // any reel moves.
        assertEquals(14, slot.getTapCount());
        assertEquals(14, prefs().getTap());
        assertEquals("14", text(slot, R.id.txt_tapCount));
        assertFalse(slot.restartButton.isEnabled());
        pass(20);
        // After 20 ms the count is below the starting 27 steps, and reel 1 shows child remaining +
        // 1; the button stays off until the spin ends.
        assertTrue(slot.getRemainingSpins() < 27);
        assertEquals(slot.getRemainingSpins() + 1, slot.reel1.getDisplayedChild());
        assertFalse(slot.restartButton.isEnabled());

        // reel 1 shows symbol 1, reels 2-5 symbol 6 (positions 37, 62, 97, 117)
        finishSpin(slot, 0, 8, 5, 12, 4);
        // Only reel 1 differs, so the four equal symbols pay 1000.
        assertEquals(1000, slot.getScore());
        assertEquals(1000, prefs().getScore());
        assertEquals("1000", text(slot, R.id.score));
        assertEquals("1000", text(slot, R.id.txt_earning));
        // Highlight images are indexed from 0, so position p is index p - 1; position 1 stays
        // unlit.
        for (int pos : new int[] {37, 62, 97, 117}) {
            assertEquals(View.VISIBLE, slot.getHighlightImages().get(pos - 1).getVisibility());
        }
        assertFalse(slot.getHighlightImages().get(0).getVisibility() == View.VISIBLE);
        assertTrue(slot.restartButton.isEnabled());
    }

    @Test
    public void noSpinsLeftOffersTheShop() {
        prefs().setTap(0);
        MainActivity slot = openSlot().get();
        slot.restartButton.performClick();
        Dialog dialog = slot.getDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Spin Over... \nDo You want more Spins?",
                ((TextView) dialog.findViewById(R.id.txt_dialog)).getText().toString());
        dialog.findViewById(R.id.btn_cancel).performClick();
        assertFalse(dialog.isShowing());
        // This is enough time to move the reels; child 0 and 0 spins show that no spin started.
        pass(500);
        assertEquals(0, slot.getTapCount());
        assertEquals(0, slot.reel1.getDisplayedChild());
        assertNull(shadowOf(slot).getNextStartedActivity());

        slot.restartButton.performClick();
        dialog = slot.getDialog();
        // btn_exit is the yes button here and opens the shop.
        dialog.findViewById(R.id.btn_exit).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(BuyActivity.class.getName(), shadowOf(slot).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void plusAndMinusStepSpeedWithin300To500() {
        MainActivity slot = openSlot().get();
        for (int i = 0; i < 8; i++) slot.plusButton.performClick();
        assertEquals(500, slot.getAnimationDuration());
        assertEquals(500, prefs().getPlus_minus());
        assertTrue(slot.plusButton.isEnabled());
        // The first click past a limit leaves the value, disables that button and swaps its image;
        // the first click the other way only re-enables it, as the 500 after the next minus shows.
        slot.plusButton.performClick();
        assertEquals(500, prefs().getPlus_minus());
        assertEquals(R.drawable.btn_plus_disable, drawable(slot.plusButton));
        assertFalse(slot.plusButton.isEnabled() || slot.plusButton.isClickable());

        slot.minusButton.performClick();
        assertEquals(500, slot.getAnimationDuration());
        assertEquals(R.drawable.btn_plus, drawable(slot.plusButton));
        assertTrue(slot.plusButton.isEnabled());
        for (int i = 0; i < 8; i++) slot.minusButton.performClick();
        assertEquals(300, slot.getAnimationDuration());
        assertEquals(300, prefs().getPlus_minus());
        slot.minusButton.performClick();
        assertEquals(300, prefs().getPlus_minus());
        assertEquals(R.drawable.btn_minus_disable, drawable(slot.minusButton));
        assertFalse(slot.minusButton.isEnabled() || slot.minusButton.isClickable());
    }

    @Test
    public void comingBackShowsStoredScoreAndSpins() {
        ActivityController<MainActivity> controller = openSlot();
        MainActivity slot = controller.get();
        // Values written while paused stand for changes made elsewhere; resume and restart must
        // both reread them.
        controller.pause();
        prefs().setScore(700);
        prefs().setTap(9);
        controller.resume();
        assertEquals("700", text(slot, R.id.score));
        assertEquals("9", text(slot, R.id.txt_tapCount));

        controller.pause().stop();
        prefs().setScore(900);
        prefs().setTap(4);
        // The old player is kept to check that restart released it and started a new one.
        MediaPlayer music = slot.mediaPlayer;
        controller.restart();
        assertEquals("900", text(slot, R.id.score));
        assertEquals("4", text(slot, R.id.txt_tapCount));
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(music).getState());
        assertTrue(slot.mediaPlayer.isPlaying());
    }

    @Test
    public void allFiveEqualPays2000Once() {
        MainActivity slot = openSlot().get();
        // Reel 1 now matches the other four, and the score is 2000 alone, not 2000 plus the 1000
        // for four.
        spin(slot, 5, 8, 5, 12, 4);
        assertEquals(2000, slot.getScore());
        assertEquals(2000, prefs().getScore());
        assertEquals("2000", text(slot, R.id.txt_earning));
    }

    @Test
    public void reelOneAtPosition17PaysTripleAt500OtherPositionsAt200() {
        MainActivity slot = openSlot().get();
        // Reel 1 at argument 16 scores 500 and at 4 scores 200, 700 in all; the earning shows only
        // the last spin's 200.
        spin(slot, 16, 6, 4, 0, 1);
        assertEquals(500, slot.getScore());
        assertEquals("500", text(slot, R.id.txt_earning));
        spin(slot, 4, 6, 4, 0, 1);
        assertEquals(700, slot.getScore());
        assertEquals(700, prefs().getScore());
        assertEquals("200", text(slot, R.id.txt_earning));
    }

    @Test
    public void spinWithNoLineKeepsTheScore() {
        prefs().setScore(100);
        MainActivity slot = openSlot().get();
        // These children make no paying line, so the stored 100 stays.
        spin(slot, 0, 0, 2, 2, 3);
        assertEquals(100, slot.getScore());
        assertEquals(100, prefs().getScore());
        assertEquals("100", text(slot, R.id.score));
        assertTrue(slot.restartButton.isEnabled());
    }
}
