/*
 * Applies a purchase the caller has already priced. The new coin and spin totals arrive ready in
 * the constructor, and this listener only stores them, shows them and closes the dialog.
 */
package app.slots;

import android.view.View;

import app.utils.AppUtils;

import com.evnovia.machine.canvasanimation.BuyActivity;
import com.kingrobux.robuxloto.robux.R;

/**
 * Confirm-purchase dialog, confirm: stores and shows the new coins and spins, then closes it.
 */
public class BuyItemClickListener implements View.OnClickListener {
    public final BuyActivity activity;
    /**
     * These are final totals, not amounts to add, so the caller computes them before it builds the
     * listener.
     */
    public final int newScore;
    public final int newTapCount;

    public BuyItemClickListener(BuyActivity activity, int newScore, int newTapCount) {
        this.activity = activity;
        this.newScore = newScore;
        this.newTapCount = newTapCount;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefManager2.checkSoundEnabled()) {
            AppUtils.playSound(v, R.raw.tap);
        }
        // The preferences, the activity's fields and both text views all receive the same two
        // numbers, which keeps the stored state and the screen in step.
        activity.prefManager2.setScore(newScore);
        activity.prefManager2.setTap(newTapCount);
        activity.score = newScore;
        activity.tapCount = newTapCount;
        activity.scoreText.setText(String.valueOf(newScore));
        activity.tapCountText.setText(String.valueOf(newTapCount));
        activity.confirmDialog.dismiss();
    }
}
