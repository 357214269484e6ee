/*
 * Click handler for the purchase dialog's cancel button: it plays the tap sound when sound is on
 * and dismisses the dialog, leaving the stored coins and spins untouched.
 */
package app.slots;

import android.view.View;

import app.utils.AppUtils;

import com.evnovia.machine.canvasanimation.BuyActivity;
import com.kingrobux.robuxloto.robux.R;

/**
 * Confirm-purchase dialog, cancel: closes it, nothing bought.
 */
public class BuyActivitySoundListener implements View.OnClickListener {
    public final BuyActivity activity;

    public BuyActivitySoundListener(BuyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefManager.checkSoundEnabled()) {
            AppUtils.playSound(v, R.raw.tap);
        }
        // Dismissing is the only change made; the score and tap counts stay as they were stored.
        activity.confirmDialog.dismiss();
    }
}
