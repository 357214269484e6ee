/*
 * A shop screen where stored coins buy extra taps and a rewarded video adds taps for free.
 * onCreate loads the score and tap count from PrefManager into the fields and labels, then wires
 * one listener per button. Each buy button checks the cached score and opens a confirmation
 * dialog, handing the new score and tap count to a BuyItemClickListener. The reward callback
 * writes the raw tap total back to preferences and the label itself. A looping background track is
 * rebuilt in onStart, paused in onPause and released in onDestroy.
 */
package com.evnovia.machine.canvasanimation;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.ads.RewardedAdCallbackHandler;
import app.callbacks.AdListener;
import app.callbacks.RewardCallback;
import app.utils.AppUtils;
import app.slots.BuyActivitySoundListener;
import app.slots.BuyItemClickListener;
import app.slots.SplashActivity;
import com.bumptech.glide.Glide;
import com.kingrobux.robuxloto.robux.R;

public class BuyActivity extends SplashActivity implements AdListener {
    public ImageView buy1Button, buy2Button, buy3Button;
    public ImageView buyAdButton;
    public ImageView backButton;
    public ImageView backgroundImage;
    public PrefManager prefManager2;
    public MediaPlayer backSoundPlayer;
    public TextView scoreText, tapCountText;
    /**
     * Cached copies of the stored values, read when a buy button is clicked; the reward callback
     * refreshes tapCount, but nothing in this class writes score after onCreate.
     */
    public int score, tapCount;
    /**
     * Replaced with a new Dialog on each showConfirmDialog call.
     */
    public Dialog confirmDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        backgroundImage = findViewById(R.id.image);
        Glide.with(this).load(R.drawable.wave).into(backgroundImage);
        buy1Button = findViewById(R.id.iv_buy1);
        buy2Button = findViewById(R.id.iv_buy2);
        buy3Button = findViewById(R.id.iv_buy3);
        backButton = findViewById(R.id.iv_back);
        buyAdButton = findViewById(R.id.iv_buyad);
        scoreText = findViewById(R.id.score);
        tapCountText = findViewById(R.id.txt_tapCount);
        this.prefManager2 = new PrefManager(this);
        // An unprepared player, so the null checks in onStart, onPause and onDestroy pass; onStart
        // releases it and creates a real one when sound is enabled.
        this.backSoundPlayer = new MediaPlayer();
        this.score = this.prefManager2.getScore();
        scoreText.setText(String.valueOf(this.score));
        this.tapCount = this.prefManager2.getTap();
        tapCountText.setText(String.valueOf(this.tapCount));
        backButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                // The tap sound plays only when sound is enabled, and the stored flag is written
                // back with the value it already had. The same block opens every button handler.
                if (!BuyActivity.this.prefManager2.checkSoundEnabled()) {
                    BuyActivity.this.prefManager2.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    BuyActivity.this.prefManager2.setSoundEnabled(true);
                }
                // Goes back through the dispatcher rather than calling finish, so any registered
                // back callbacks run first.
                getOnBackPressedDispatcher().onBackPressed();
            }
        });
        buyAdButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!BuyActivity.this.prefManager2.checkSoundEnabled()) {
                    BuyActivity.this.prefManager2.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    BuyActivity.this.prefManager2.setSoundEnabled(true);
                }
                RewardCallback rewardCallback = new RewardCallback() {
                    @Override
                    public void onShowFailed() {
                        BuyActivity.this.showToast("Try Again, Reward Video Not Ready!");
                    }

                    @Override
                    public void onClosedWithoutReward() {
                        BuyActivity.this.showToast("Reward failed, You didn't watched full video.");
                    }

                    @Override
                    public void onRewardEarned() {
                        // The base is the shown text, not the tapCount field. The text must hold a
                        // plain integer, which onCreate and this method always write, because
                        // Integer.valueOf throws on anything else.
                        // A reward always adds 25 taps. For example, "40" on screen becomes 65,
                        // which is both stored and shown.
                        BuyActivity.this.tapCount = Integer.valueOf(BuyActivity.this.tapCountText.getText().toString()) + 25;
                        BuyActivity.this.prefManager2.setTap(BuyActivity.this.tapCount);
                        BuyActivity.this.tapCountText.setText("" + BuyActivity.this.tapCount);
                    }
                };
                // Show the Google rewarded ad when it is active and loaded, otherwise use the fallback rewarded ad
                if (AdManager.isOnline(BuyActivity.this) && AdManager.adsEnabled) {
                    if (adSettings.showGoogleAds()) {
                        if (!AdManager.preferFallbackAds) {
                            if (AdManager.googleRewardedEnabled) {
                                // Every path that cannot show the loaded Google ad ends in
                                // showFallbackRewardedAd with the same callback. That covers
                                // Google ads off, fallback preferred, rewarded disabled, and an ad
                                // missing or unloaded.
                                if (AdManager.rewardedAd != null && AdManager.rewardedAd.isLoaded()) {
                                    Log.d("RewardAds...", "gRewardedAd.isLoaded() = true");
                                    AdManager.rewardedAd.show(BuyActivity.this, new RewardedAdCallbackHandler(BuyActivity.this, rewardCallback));
                                } else {
                                    showFallbackRewardedAd(rewardCallback);
                                }
                            } else {
                                showFallbackRewardedAd(rewardCallback);
                            }
                        } else {
                            showFallbackRewardedAd(rewardCallback);
                        }
                    } else {
                        showFallbackRewardedAd(rewardCallback);
                    }
                }
            }
        });
        buy1Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!BuyActivity.this.prefManager2.checkSoundEnabled()) {
                    BuyActivity.this.prefManager2.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    BuyActivity.this.prefManager2.setSoundEnabled(true);
                }
                // The checks use "greater than" one below the price, so a score of exactly 500 is
                // enough.
                if (score > 499) {
                    // The new values are worked out now and passed to the dialog. For example, a
                    // score of 750 with 30 taps becomes 250 and 40.
                    showConfirmDialog(BuyActivity.this, score - 500, tapCount + 10);
                } else {
                    Toast.makeText(BuyActivity.this, "You haven't sufficient Coins", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buy2Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!BuyActivity.this.prefManager2.checkSoundEnabled()) {
                    BuyActivity.this.prefManager2.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    BuyActivity.this.prefManager2.setSoundEnabled(true);
                }
                if (score > 999) {
                    // Costs 1000 coins for 20 taps. For example, 1200 coins and 5 taps become 200
                    // and 25.
                    showConfirmDialog(BuyActivity.this, score - 1000, tapCount + 20);
                } else {
                    Toast.makeText(BuyActivity.this, "You haven't sufficient Coins", Toast.LENGTH_SHORT).show();
                }
            }
        });
        buy3Button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                if (!BuyActivity.this.prefManager2.checkSoundEnabled()) {
                    BuyActivity.this.prefManager2.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    BuyActivity.this.prefManager2.setSoundEnabled(true);
                }
                if (score > 1999) {
                    // Costs 2000 coins for 60 taps, the best rate per coin of the three.
                    showConfirmDialog(BuyActivity.this, score - 2000, tapCount + 60);
                } else {
                    Toast.makeText(BuyActivity.this, "You haven't sufficient Coins", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    @Override
    public void onStart() {
        super.onStart();
        // With sound off, the running track is only paused and the player is kept for the
        // activity's lifetime.
        if (!this.prefManager2.checkSoundEnabled()) {
            if (this.backSoundPlayer != null && this.backSoundPlayer.isPlaying()) {
                this.backSoundPlayer.pause();
            }
            return;
        }
        // With sound on, each start releases the current player and builds a new looping one.
        if (this.backSoundPlayer != null) {
            this.backSoundPlayer.release();
        }
        // Built from the application context, so the player holds no reference to this activity.
        this.backSoundPlayer = MediaPlayer.create(getApplicationContext(), R.raw.back_sound);
        this.backSoundPlayer.setVolume(1.0f, 1.0f);
        this.backSoundPlayer.setLooping(true);
        this.backSoundPlayer.start();
    }

    /**
     * Builds and shows a full-width, vertically centred confirmation dialog on the given activity.
     * Cancel goes to BuyActivitySoundListener. Confirm goes to BuyItemClickListener with the
     * precomputed newScore and newTapCount, so nothing is recalculated when it is pressed.
     */
    public static void showConfirmDialog(BuyActivity activity, final int newScore, final int newTapCount) {
        activity.confirmDialog = new Dialog(activity, R.style.full_screen_dialog);
        activity.confirmDialog.setContentView(R.layout.dialog_buy);
        // A transparent window, so only the dialog layout's own artwork is visible.
        activity.confirmDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Back or a touch outside dismisses the dialog without calling either listener.
        activity.confirmDialog.setCancelable(true);
        activity.confirmDialog.setCanceledOnTouchOutside(true);
        WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
        // Starts from the window's current attributes so that only size, gravity and animation are
        // overridden.
        layoutParams.copyFrom(activity.confirmDialog.getWindow().getAttributes());
        layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        layoutParams.gravity = Gravity.CENTER_VERTICAL;
        layoutParams.windowAnimations = R.style.DialogAnimation;
        activity.confirmDialog.getWindow().setAttributes(layoutParams);
        ImageView btnCancel = activity.confirmDialog.findViewById(R.id.btn_cancel);
        ImageView btnExit = activity.confirmDialog.findViewById(R.id.btn_exit);
        ((TextView) activity.confirmDialog.findViewById(R.id.txt_dialog)).setText("Are You Sure You Want to \nBuy more Coins?");
        btnCancel.setOnClickListener(new BuyActivitySoundListener(activity));
        btnExit.setOnClickListener(new BuyItemClickListener(activity, newScore, newTapCount));
        activity.confirmDialog.show();
    }

    @Override
    public void onPause() {
        // Paused before super.onPause, so the track stops as soon as the screen loses focus;
        // onStart restarts it with a new player.
        if (this.backSoundPlayer != null && this.backSoundPlayer.isPlaying()) {
            this.backSoundPlayer.pause();
        }
        super.onPause();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Released after super.onDestroy. This runs whether or not sound was enabled, covering
        // both the unprepared player from onCreate and a created one.
        if (this.backSoundPlayer != null) {
            this.backSoundPlayer.release();
        }
    }

    @Override
    public void onAdClosed() {
        finishAdFlow();
    }

    @Override
    public void onAdFailed() {
        finishAdFlow();
    }

    @Override
    public void onAdShown() {
    }
}
