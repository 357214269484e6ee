/*
 * Google rewarded-ad callback that reports the outcome to a RewardCallback and then replaces
 * AdManager.rewardedAd with a freshly loaded one. onUserEarnedReward sets the static rewardEarned
 * flag, and onRewardedAdClosed reads it to choose between onRewardEarned and
 * onClosedWithoutReward. Each close or show failure resets rewardedShowing, rewardedLoadable and
 * rewardEarned. The new ad is loaded with the shared AdManager.rewardedCallback, not with this
 * handler.
 */
package app.ads;

import android.util.Log;

import app.callbacks.RewardCallback;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdCallback;

public class RewardedAdCallbackHandler extends RewardedAdCallback {
    public final AdManager manager;
    public final RewardCallback rewardCallback;

    public RewardedAdCallbackHandler(AdManager manager, RewardCallback rewardCallback) {
        this.manager = manager;
        this.rewardCallback = rewardCallback;
    }

    @Override
    public void onRewardedAdClosed() {
        Log.d("RewardAds...", "onRewardedAdClosed Google");
        // Example: if onUserEarnedReward fired during playback, rewardEarned is true here and the
        // user is credited; closing early leaves it false and onClosedWithoutReward runs instead.
        if (AdManager.rewardEarned) {
            try {
                rewardCallback.onRewardEarned();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdManager.rewardedShowing = false;
            AdManager.rewardedLoadable = true;
            // Clearing rewardEarned before the next ad keeps a stale true from crediting a later
            // close that earned nothing.
            AdManager.rewardEarned = false;
            AdManager.rewardedAd = new RewardedAd(manager, manager.adUnits.getRewardedUnitId());
            AdManager.rewardedAd.loadAd(new AdRequest.Builder().build(), AdManager.rewardedCallback);
        } else {
            try {
                rewardCallback.onClosedWithoutReward();
            } catch (Exception e) {
                e.printStackTrace();
            }
            AdManager.rewardedShowing = false;
            AdManager.rewardedLoadable = true;
            AdManager.rewardEarned = false;
            AdManager.rewardedAd = new RewardedAd(manager, manager.adUnits.getRewardedUnitId());
            AdManager.rewardedAd.loadAd(new AdRequest.Builder().build(), AdManager.rewardedCallback);
        }
    }

    @Override
    public void onRewardedAdFailedToShow(AdError adError) {
        Log.d("RewardAds...", "onRewardedAdFailedToShow Google");
        AdManager.rewardedShowing = false;
        AdManager.rewardedLoadable = true;
        AdManager.rewardEarned = false;
        // On a show failure the replacement load starts before the callback is told, the reverse
        // of the close path.
        AdManager.rewardedAd = new RewardedAd(manager, manager.adUnits.getRewardedUnitId());
        AdManager.rewardedAd.loadAd(new AdRequest.Builder().build(), AdManager.rewardedCallback);
        try {
            rewardCallback.onShowFailed();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onRewardedAdOpened() {
    }

    @Override
    public void onUserEarnedReward(RewardItem rewardItem) {
        AdManager.rewardEarned = true;
        Log.d("RewardAds...", "onUserEarnedReward Google");
    }
}
