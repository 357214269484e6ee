/*
 * Exit button of the home screen's exit dialog: an optional tap sound, then the dialog closes and
 * the app's activities finish.
 */
package app.slots;

import android.view.View;

import app.utils.AppUtils;

import com.evnovia.machine.canvasanimation.MainScreenActivity;
import com.kingrobux.robuxloto.robux.R;

/**
 * Exit dialog, exit: closes it and leaves the app.
 */
public class MainScreenHomeListener implements View.OnClickListener {
    public final MainScreenActivity activity;

    public MainScreenHomeListener(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefManager.checkSoundEnabled()) {
            AppUtils.playSound(v, R.raw.tap);
        }
        activity.exitDialog.dismiss();
        // finishAffinity finishes this activity and the ones below it in the same task, not only
        // the home screen.
        activity.finishAffinity();
    }
}
