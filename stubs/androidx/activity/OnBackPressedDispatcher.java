// Stand-in for androidx.activity (not served by Maven Central): back ends in the default Activity back, which finishes the activity.
package androidx.activity;

import android.app.Activity;

public class OnBackPressedDispatcher {
    private final Activity activity;

    OnBackPressedDispatcher(Activity activity) {
        this.activity = activity;
    }

    public void onBackPressed() {
        // Always finishes; androidx runs any enabled callback instead.
        activity.finish();
    }
}
