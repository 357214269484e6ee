/*
 * Cancel button of the same out-of-spins dialog: it plays the tap sound when enabled and dismisses
 * the dialog, staying on MainActivity.
 */
package app.slots;

import android.view.View;

import app.utils.AppUtils;

import com.evnovia.machine.canvasanimation.MainActivity;
import com.kingrobux.robuxloto.robux.R;

/**
 * "Spin Over" dialog, cancel: closes it.
 */
public class MainActivitySoundListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivitySoundListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // The sound switch is read on each click, so turning sound off takes effect at the next
        // tap.
        if (activity.prefManager.checkSoundEnabled()) {
            AppUtils.playSound(v, R.raw.tap);
        }
        activity.getDialog().dismiss();
    }
}
