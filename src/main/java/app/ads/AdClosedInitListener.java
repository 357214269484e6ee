/*
 * Google Mobile Ads listener that runs a caller-supplied Callable when the current ad closes or
 * fails to load, and records open and load state in static flags on AdManager. On close it also
 * re-initialises the SDK and builds a fresh InterstitialAd stored in AdManager.googleInterstitial.
 * That ad's own listener sets googleAdLoaded once the new ad arrives.
 */
package app.ads;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.Callable;

public class AdClosedInitListener extends AdListener {
    public final AdManager manager;
    public final Callable callback;

    public AdClosedInitListener(AdManager manager, Callable callback) {
        this.manager = manager;
        this.callback = callback;
    }

    @Override
    public void onAdClosed() {
        // Exceptions from the callback are printed and swallowed, so the SDK setup and reload
        // below still run.
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
        MobileAds.initialize(manager.getApplicationContext(), manager.adUnits.getAppId());
        AdManager.googleInterstitial = new InterstitialAd(manager);
        AdManager.googleInterstitial.setAdUnitId(manager.adUnits.getInterstitialUnitId());
        AdManager.googleInterstitial.loadAd(new AdRequest.Builder().build());
        // The inner listener only sets googleAdLoaded to true; its onAdClosed does nothing beyond
        // the base call, so closing the new ad starts no further reload.
        AdManager.googleInterstitial.setAdListener(new AdListener() {
            @Override
            public void onAdClosed() {
                super.onAdClosed();
            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                AdManager.googleAdLoaded = true;
            }
        });
    }

    @Override
    public void onAdFailedToLoad(LoadAdError loadAdError) {
        super.onAdFailedToLoad(loadAdError);
        // A failed load sets googleAdOpened, the same flag onAdOpened sets, then runs the callback
        // as a close would.
        AdManager.googleAdOpened = true;
        try {
            callback.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onAdOpened() {
        super.onAdOpened();
        AdManager.googleAdLoaded = false;
        AdManager.googleAdOpened = true;
    }
}
