// Stand-in for the Facebook Audience Network SDK (not served by Maven Central): an ad loads at once and tells its listener.
package com.facebook.ads;

/**
 * Empty; the SDK's carries an error code and message.
 */
public class AdError {
}
