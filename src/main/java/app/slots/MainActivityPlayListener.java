/*
 * Handles the confirm button of the dialog MainActivity shows when spins run out: an optional tap
 * sound, then the dialog is dismissed and BuyActivity opens.
 */
package app.slots;

import android.content.Intent;
import android.view.View;

import app.utils.AppUtils;

import com.evnovia.machine.canvasanimation.BuyActivity;
import com.evnovia.machine.canvasanimation.MainActivity;
import com.kingrobux.robuxloto.robux.R;

/**
 * "Spin Over" dialog, confirm: closes it and opens the shop to get more spins.
 */
public class MainActivityPlayListener implements View.OnClickListener {
    public final MainActivity activity;

    public MainActivityPlayListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        if (activity.prefManager.checkSoundEnabled()) {
            AppUtils.playSound(v, R.raw.tap);
        }
        // Dismissing before the shop starts means no dialog is still open on MainActivity when the
        // user returns from the shop.
        activity.getDialog().dismiss();
        activity.startActivity(new Intent(activity, BuyActivity.class));
    }
}
