/*
 * Cancel button of the exit dialog: an optional tap sound, then the dialog closes and the home
 * screen keeps running.
 */
package app.slots;

import android.view.View;

import app.utils.AppUtils;

import com.evnovia.machine.canvasanimation.MainScreenActivity;
import com.kingrobux.robuxloto.robux.R;

/**
 * Exit dialog, cancel: closes it and stays.
 */
public class MainScreenSoundListener implements View.OnClickListener {
    public final MainScreenActivity activity;

    public MainScreenSoundListener(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefManager.checkSoundEnabled()) {
            AppUtils.playSound(v, R.raw.tap);
        }
        // Only the dialog closes; HomeScreenTest checks that the activity is not finishing
        // afterwards.
        activity.exitDialog.dismiss();
    }
}
