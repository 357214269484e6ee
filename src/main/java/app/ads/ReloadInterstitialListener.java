/*
 * Facebook interstitial listener that calls loadAd again on the shared
 * AdManager.facebookInterstitial after dismissal, and on display clears facebookAdLoaded and sets
 * facebookAdDisplayed.
 */
package app.ads;

import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.InterstitialAdListener;

public class ReloadInterstitialListener implements InterstitialAdListener {
    public ReloadInterstitialListener(AdManager manager) {
        super();
    }

    @Override
    public void onInterstitialDismissed(Ad ad) {
        // This reload passes no load config, so, unlike the other Facebook listeners here, it
        // attaches no new listener.
        AdManager.facebookInterstitial.loadAd();
    }

    @Override
    public void onInterstitialDisplayed(Ad ad) {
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
