package c.b.a.a;

import android.app.Activity;
import android.widget.ViewFlipper;

import com.kingrobux.robuxloto.robux.R;

public final class a_2 {
    // Reads the id of the child that reel 1 (x), 2 (I), 3 (J), 4 (K) or 5 (L) shows now.

    public static int x(Activity activity) {
        return shownChildId(activity, R.id.view_flipper1);
    }

    public static int I(Activity activity) {
        return shownChildId(activity, R.id.view_flipper2);
    }

    public static int J(Activity activity) {
        return shownChildId(activity, R.id.view_flipper3);
    }

    public static int K(Activity activity) {
        return shownChildId(activity, R.id.view_flipper4);
    }

    public static int L(Activity activity) {
        return shownChildId(activity, R.id.view_flipper5);
    }

    private static int shownChildId(Activity activity, int reelId) {
        return ((ViewFlipper) activity.findViewById(reelId)).getCurrentView().getId();
    }
}
