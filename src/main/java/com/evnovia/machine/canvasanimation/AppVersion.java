/*
 * Returns a fixed version string, which AdsTest passes to checkVersion as the current version.
 */
package com.evnovia.machine.canvasanimation;

public class AppVersion {
    /**
     * The app's version name, as android:versionName in the manifest.
     */
    public static String getVersion() {
        return "1.0";
    }
}
