/*
 * Implemented by the screens that extend SplashActivity, since runWithAd casts itself to this
 * type.
 */
package app.callbacks;

/**
 * A screen that shows an ad between two steps: runWithAd tells it how the ad ended.
 */
public interface AdListener {
    void onAdShown();

    void onAdClosed();

    void onAdFailed();
}
