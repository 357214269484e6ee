/*
 * Five fixed entry points share one lookup. It casts the view to ViewFlipper and asks for its
 * current child, so each reel is read fresh from the view tree on every call.
 */
package com.evnovia.machine.canvasanimation;

import android.app.Activity;
import android.widget.ViewFlipper;

import com.kingrobux.robuxloto.robux.R;

public final class ReelReader {
    // Reads the id of the child that reel 1, 2, 3, 4 or 5 shows now.

    public static int firstReel(Activity activity) {
        return shownChildId(activity, R.id.view_flipper1);
    }

    public static int secondReel(Activity activity) {
        return shownChildId(activity, R.id.view_flipper2);
    }

    public static int thirdReel(Activity activity) {
        return shownChildId(activity, R.id.view_flipper3);
    }

    public static int fourthReel(Activity activity) {
        return shownChildId(activity, R.id.view_flipper4);
    }

    public static int fifthReel(Activity activity) {
        return shownChildId(activity, R.id.view_flipper5);
    }

    private static int shownChildId(Activity activity, int reelId) {
        // The activity's layout must hold that flipper with a current child; a child that has no
        // id gives View.NO_ID.
        return ((ViewFlipper) activity.findViewById(reelId)).getCurrentView().getId();
    }
}
