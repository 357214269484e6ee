/*
 * Mediation video listener that, when a video opens, sets AdManager.videoAdLoaded false and
 * videoAdDisplayed true, and on close calls AdReloader.reload(). Load, ready, show and click
 * events are ignored.
 */
package app.ads;

import app.common.ads.loading.AdReloader;
import app.mediation.core.listener.VideoListener;
import app.mediation.core.model.VideoAdInfo;

public class VideoAdStateListener implements VideoListener {
    public VideoAdStateListener(AdManager manager) {
        super();
    }

    @Override
    public void onAdLoadFailed(VideoAdInfo videoAdInfo) {
    }

    @Override
    public void onAdReady() {
    }

    @Override
    public void onAdShowFailed(VideoAdInfo videoAdInfo) {
    }

    @Override
    public void onAdClosed() {
        // Reloading goes through AdReloader, not through an ad object held here.
        AdReloader.reload();
    }

    @Override
    public void onAdShowSucceeded() {
    }

    @Override
    public void onAdClicked() {
    }

    @Override
    public void onAdOpened() {
        AdManager.videoAdLoaded = false;
        AdManager.videoAdDisplayed = true;
    }
}
