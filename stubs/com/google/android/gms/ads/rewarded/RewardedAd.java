// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): an ad loads at once and tells its listener.
package com.google.android.gms.ads.rewarded;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;

public class RewardedAd {
    public static boolean viewerLeavesEarly = false;

    private boolean loaded;

    public RewardedAd(Context context, String adUnitId) {
    }

    public void loadAd(AdRequest request, RewardedAdLoadCallback callback) {
        loaded = true;
        if (callback != null) {
            callback.onRewardedAdLoaded();
        }
    }

    public boolean isLoaded() {
        return loaded;
    }

    public void show(Activity activity, final RewardedAdCallback callback) {
        if (!loaded) {
            callback.onRewardedAdFailedToShow(new AdError());
            return;
        }
        loaded = false;
        callback.onRewardedAdOpened();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                // The SDK grants the reward only once the viewer has watched enough of the ad, but
                // in this stub the static viewerLeavesEarly flag alone decides it.
                if (!viewerLeavesEarly) {
                    callback.onUserEarnedReward(new RewardItem() {
                    });
                }
                callback.onRewardedAdClosed();
            }
        });
    }
}
