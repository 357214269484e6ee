/*
 * Restarts the slide whenever an animation it listens to ends, so startSlideAnimation and this
 * listener form a loop that keeps the layout moving.
 */
package app.slots;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.widget.FrameLayout;

import com.evnovia.machine.canvasanimation.MainScreenActivity;

/**
 * When the slide back has ended, starts the slide again, so it never stops.
 */
public class FrameLayoutAnimationListener extends AnimatorListenerAdapter {
    public final MainScreenActivity activity;
    public final FrameLayout target;

    public FrameLayoutAnimationListener(MainScreenActivity activity, FrameLayout target) {
        this.activity = activity;
        this.target = target;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        // Android also calls onAnimationEnd after a cancel, so cancelling the animator alone does
        // not end the loop; the same target is passed back each time.
        activity.startSlideAnimation(target);
    }
}
