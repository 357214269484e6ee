/*
 * Resolves the launcher from the manifest through the package manager, loads that class by name
 * and builds it to resumed, so the manifest alone decides which activity runs. The activity must
 * hold the views score and btnOnOff: if one is missing, findViewById returns null and the print
 * step throws.
 */
package com.evnovia.machine.canvasanimation;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;
import android.widget.TextView;

import com.kingrobux.robuxloto.robux.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The start command (see README): Robolectric is the host here. Starts the launcher activity of
 * the app's manifest and prints what the home screen shows.
 */
@RunWith(RobolectricTestRunner.class)
public class Start extends Host {
    @Test
    public void start() throws Exception {
        android.app.Application app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        // asSubclass throws ClassCastException if the launcher class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity home = Robolectric.buildActivity(launcher, launch).setup().get();
        TextView score = home.findViewById(R.id.score);
        ImageView sound = home.findViewById(R.id.btnOnOff);
        boolean on = drawable(sound) == R.drawable.btn_on;
        System.out.println("Home screen (" + launcher.getSimpleName() + "): coins " + score.getText() + ", sound " + (on ? "on" : "off"));
    }
}
