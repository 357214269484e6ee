/*
 * Reads an on/off switch from a JVM system property that defaults to on; AdsTest sets it to
 * "false" to try the fallback path.
 */
package com.evnovia.machine.canvasanimation;

public class RemoteConfig {
    /**
     * The remote ad switch: on unless the system property remote.ads.enabled is "false".
     */
    public static boolean isEnabled() {
        return Boolean.parseBoolean(System.getProperty("remote.ads.enabled", "true"));
    }
}
