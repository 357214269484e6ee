/*
 * Keeps every ad network's objects and state flags in static fields, so all screens that extend
 * this activity share one set of loaded ads. onCreate copies the on/off switches from boolean
 * resources into statics. checkVersion then builds and loads the Google interstitial, the Facebook
 * interstitial, the partner session, the mediation video and the Google rewarded ad, each wired to
 * a listener. Because the fields are static, the null check on googleInterstitial lets that
 * loading run only once per process, even when several screens call it. showFallbackRewardedAd
 * turns the mediation video's events into one RewardCallback result.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;

import androidx.activity.ComponentActivity;

import app.callbacks.RewardCallback;
import app.mediation.core.Mediation;
import app.mediation.core.model.VideoAdInfo;
import app.partner.init.SdkInitializer;
import app.partner.session.AdSession;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.kingrobux.robuxloto.robux.R;

/**
 * Holds the ad state that all screens share, and loads the ads of every network once.
 */
public class AdManager extends ComponentActivity {
    /**
     * Set by checkVersion and non-null from then on; later calls to checkVersion test exactly this
     * field to skip loading again.
     */
    public static InterstitialAd googleInterstitial;
    public static boolean googleAdLoaded, googleAdOpened;
    public static com.facebook.ads.InterstitialAd facebookInterstitial;
    public static boolean facebookAdLoaded, facebookAdDisplayed;
    public static AdSession adSession;
    public static boolean sessionReady, sessionEnded;
    public static boolean videoAdLoaded, videoAdDisplayed;
    public static RewardedAd rewardedAd;
    public static RewardedAdLoadCallback rewardedCallback;
    public static boolean rewardEarned, rewardedShowing, rewardedLoadable;

    /**
     * Static switches copied from resources in onCreate. canLoadAds reads adsEnabled, so setting
     * it false sends every runWithAd down the no-ad path, as AdsTest does.
     */
    public static boolean adsEnabled, adsFallbackEnabled, preferFallbackAds, googleRewardedEnabled;

    /**
     * All three names point to one AdSettings instance made in onCreate.
     */
    public AdSettings adUnits, sessionConfig, adSettings;
    public Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // One object can serve all three roles because each getter reads its resource afresh on
        // every call.
        adUnits = sessionConfig = adSettings = new AdSettings(this);
        adsEnabled = getResources().getBoolean(R.bool.ads_enabled);
        adsFallbackEnabled = getResources().getBoolean(R.bool.ads_fallback_enabled);
        preferFallbackAds = getResources().getBoolean(R.bool.prefer_fallback_ads);
        googleRewardedEnabled = getResources().getBoolean(R.bool.google_rewarded_enabled);
    }

    /**
     * True only when an active network exists and reports itself connected; with no active network
     * getActiveNetworkInfo gives null, and the result is false.
     */
    public static boolean isOnline(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * Needs both the resource switch and a live connection; adsEnabled stays false until some
     * AdManager's onCreate has run.
     */
    public static boolean canLoadAds(Context context) {
        return adsEnabled && isOnline(context);
    }

    /**
     * Loads the ads of every network, once, when the app's version is the one the ads are set up for.
     */
    public void checkVersion(String currentVersion, String adsVersion) {
        // With mismatched versions nothing loads, e.g. checkVersion("2.0", "1.0") leaves every ad
        // field null. A non-null googleInterstitial means an earlier call already loaded
        // everything, so the rest runs once.
        if (!currentVersion.equals(adsVersion) || googleInterstitial != null) {
            return;
        }
        // The SDK is initialised before the first InterstitialAd is built and loaded.
        MobileAds.initialize(getApplicationContext(), adUnits.getAppId());
        googleInterstitial = new InterstitialAd(this);
        googleInterstitial.setAdUnitId(adUnits.getInterstitialUnitId());
        googleInterstitial.setAdListener(new ReloadAdListener(this));
        googleInterstitial.loadAd(new AdRequest.Builder().build());

        facebookInterstitial = new com.facebook.ads.InterstitialAd(this, adUnits.getFacebookInterstitialId());
        facebookInterstitial.loadAd(facebookInterstitial.buildLoadAdConfig().withAdListener(new InterstitialChainListener(this)).build());

        SdkInitializer.initialize(this, sessionConfig.getInitKey());
        // The placement id resource must parse as a long, because Long.parseLong reads it here.
        adSession = new AdSession(this, Long.parseLong(sessionConfig.getPlacementId()), new AdSessionCallback(this));
        adSession.load();

        Mediation.setVideoListener(new VideoAdStateListener(this));
        Mediation.init(this, adUnits.getMediationAppKey());

        rewardedCallback = new RewardedAdLoadCallback();
        rewardedAd = new RewardedAd(this, adUnits.getRewardedUnitId());
        rewardedAd.loadAd(new AdRequest.Builder().build(), rewardedCallback);
    }

    /**
     * Shows the fallback network's video; a video watched to its end earns the reward.
     */
    public void showFallbackRewardedAd(final RewardCallback callback) {
        // With no video ready the caller hears onShowFailed at once and nothing is shown.
        if (!Mediation.isVideoAvailable()) {
            callback.onShowFailed();
            return;
        }
        Mediation.showVideo(new VideoAdStateListener(this) {
            // Set only by onAdShowSucceeded; onAdClosed uses it to choose between reward and no
            // reward.
            boolean watched;

            @Override
            public void onAdShowSucceeded() {
                watched = true;
            }

            @Override
            public void onAdShowFailed(VideoAdInfo videoAdInfo) {
                callback.onShowFailed();
            }

            @Override
            public void onAdClosed() {
                // The base listener's close handling still runs, so the shared video state sees
                // the close as well.
                super.onAdClosed();
                // Example: a succeeded show followed by a close gives onRewardEarned, while a
                // close with no succeeded show gives onClosedWithoutReward.
                if (watched) {
                    callback.onRewardEarned();
                } else {
                    callback.onClosedWithoutReward();
                }
            }
        });
    }
}
