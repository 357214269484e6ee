// Stand-in for the Google Mobile Ads SDK (not served by Maven Central): an ad loads at once and tells its listener.
package com.google.android.gms.ads.rewarded;

import com.google.android.gms.ads.AdError;

public abstract class RewardedAdCallback {
    public void onRewardedAdOpened() {
    }

    public void onRewardedAdClosed() {
    }

    public void onUserEarnedReward(RewardItem item) {
    }

    public void onRewardedAdFailedToShow(AdError error) {
    }
}
