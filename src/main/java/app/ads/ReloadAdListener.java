/*
 * Google interstitial listener that reloads the existing AdManager.googleInterstitial in place
 * after it closes, and marks it opened and no longer loaded when shown.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

public class ReloadAdListener extends AdListener {
    public ReloadAdListener(AdManager manager) {
        super();
    }

    @Override
    public void onAdClosed() {
        AdManager.googleInterstitial.loadAd(new AdRequest.Builder().build());
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdManager.googleAdLoaded = false;
        AdManager.googleAdOpened = true;
    }
}
