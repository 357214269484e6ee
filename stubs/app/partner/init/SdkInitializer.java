// Stand-in for the partner ad SDK (not served by Maven Central): a session loads at once and tells its listener.
package app.partner.init;

import android.content.Context;

public class SdkInitializer {
    public static void initialize(Context context, String key) {
    }
}
