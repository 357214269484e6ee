// Stand-in for the mediation ad SDK (not served by Maven Central): a video is ready at once and tells its listener.
package app.mediation.core.listener;

import app.mediation.core.model.VideoAdInfo;

public interface VideoListener {
    void onAdLoadFailed(VideoAdInfo videoAdInfo);

    void onAdReady();

    void onAdShowFailed(VideoAdInfo videoAdInfo);

    void onAdClosed();

    void onAdShowSucceeded();

    void onAdClicked();

    void onAdOpened();
}
