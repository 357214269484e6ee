package c.b.a.a;

import android.app.Activity;
import android.widget.ViewFlipper;

import com.kingrobux.robuxloto.robux.R;

public final class a_2 {
    // Reads the id of the child that reel 1 (x), 2 (I), 3 (J), 4 (K) or 5 (L) shows now.

    public static int x(Activity activity) {
        return ((ViewFlipper) activity.findViewById(R.id.view_flipper1)).getCurrentView().getId();
    }

    public static int I(Activity activity) {
        return ((ViewFlipper) activity.findViewById(R.id.view_flipper2)).getCurrentView().getId();
    }

    public static int J(Activity activity) {
        return ((ViewFlipper) activity.findViewById(R.id.view_flipper3)).getCurrentView().getId();
    }

    public static int K(Activity activity) {
        return ((ViewFlipper) activity.findViewById(R.id.view_flipper4)).getCurrentView().getId();
    }

    public static int L(Activity activity) {
        return ((ViewFlipper) activity.findViewById(R.id.view_flipper5)).getCurrentView().getId();
    }
}
