// Stand-in for the mediation ad SDK (not served by Maven Central): a video is ready at once and tells its listener.
package app.common.ads.loading;

import app.mediation.core.Mediation;

public class AdReloader {
    public static void reload() {
        Mediation.reload();
    }
}
