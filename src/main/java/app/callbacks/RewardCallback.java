/*
 * Called by showFallbackRewardedAd from the mediation video's show and close events.
 */
package app.callbacks;

/**
 * How a rewarded video ended for the screen that showed it.
 */
public interface RewardCallback {
    void onRewardEarned();

    void onClosedWithoutReward();

    void onShowFailed();
}
