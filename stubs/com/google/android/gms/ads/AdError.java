// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): an ad loads at once and tells its listener.
package com.google.android.gms.ads;

/**
 * Empty; the SDK's has getCode, getMessage and getDomain.
 */
public class AdError {
}
