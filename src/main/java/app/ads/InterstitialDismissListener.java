/*
 * Facebook Audience Network interstitial listener that, on display, clears facebookAdLoaded and
 * sets facebookAdDisplayed. On dismissal it reloads the shared AdManager.facebookInterstitial
 * through a load config carrying a nested listener. That listener only marks the ad loaded, so
 * later dismissals of the reloaded ad trigger nothing.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class InterstitialDismissListener implements InterstitialAdListener {
    public InterstitialDismissListener(AdManager manager) {
        super();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onAdLoaded(Ad ad) {
                AdManager.facebookAdLoaded = true;
            }

            @Override
            public void onAdClicked(Ad ad) {
            }

            @Override
            public void onError(Ad ad, AdError adError) {
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
            }

            @Override
            public void onInterstitialDisplayed(Ad ad) {
            }

            @Override
            public void onLoggingImpression(Ad ad) {
            }
        };
        // AdManager.facebookInterstitial must be non-null here; the new listener replaces this one
        // for the reloaded ad's callbacks.
        AdManager.facebookInterstitial.loadAd(AdManager.facebookInterstitial.buildLoadAdConfig().withAdListener(interstitialAdListener).build());
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
        // Showing the ad uses it up, so loaded goes false.
        AdManager.facebookAdLoaded = false;
        AdManager.facebookAdDisplayed = true;
    }

    @Override
    public void onAdClicked(Ad ad) {
    }

    @Override
    public void onAdLoaded(Ad ad) {
    }

    @Override
    public void onError(Ad ad, AdError adError) {
    }

    @Override
    public void onLoggingImpression(Ad ad) {
    }
}
