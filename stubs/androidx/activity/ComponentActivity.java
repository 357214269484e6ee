// Stand-in for androidx.activity (not served by Maven Central): back ends in the default Activity back, which finishes the activity.
package androidx.activity;

import android.app.Activity;

/**
 * Extends plain Activity, without the androidx lifecycle and ViewModel support.
 */
public class ComponentActivity extends Activity {
    private final OnBackPressedDispatcher onBackPressedDispatcher = new OnBackPressedDispatcher(this);

    public OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return onBackPressedDispatcher;
    }
}
