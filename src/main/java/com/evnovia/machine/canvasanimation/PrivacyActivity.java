/*
 * Shows the privacy screen with the same music handling as the main menu: a looping player is
 * recreated in onStart when sound is on and paused in onPause. Back presses pass through the
 * inherited runWithAd before normal back handling. OpenPrivacyPolicy opens the policy page in an
 * external viewer.
 */
package com.evnovia.machine.canvasanimation;

import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;

import app.callbacks.AdListener;
import app.slots.SplashActivity;

import com.kingrobux.robuxloto.robux.R;

import java.util.concurrent.Callable;

public class PrivacyActivity extends SplashActivity implements AdListener {

    public PrefManager prefManager5;
    public MediaPlayer backgroundMusic;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_privacy);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);


        prefManager5 = new PrefManager(this);


        // An empty player is created so the null checks in onPause and onStart pass before any
        // music has been loaded.
        backgroundMusic = new MediaPlayer();


    }

    @Override
    public void onAdShown() {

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
    public void onBackPressed() {
        // Normal back navigation is deferred into a Callable given to runWithAd, so it runs only
        // when the superclass calls it.
        runWithAd(new Callable<Object>() {
            @Override
            public Object call() {
                getOnBackPressedDispatcher().onBackPressed();
                return null;
            }
        });
    }

    @Override
    public void onPause() {
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }

        super.onPause();
    }

    @Override
    public void onStart() {
        super.onStart();

        // On every start, the stored flag decides whether to pause the current player or replace
        // it with a new looping one at full volume. The old player is released first.
        if (!prefManager5.checkSoundEnabled()) {

            if (backgroundMusic != null && backgroundMusic.isPlaying()) {
                backgroundMusic.pause();
            }

        } else {
            if (backgroundMusic != null) {
                backgroundMusic.release();
            }
            backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.back_sound);
            backgroundMusic.setVolume(1, 1);
            backgroundMusic.setLooping(true);
            backgroundMusic.start();

        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (backgroundMusic != null) {
            backgroundMusic.release();
        }
    }

    /**
     * Public, void, and taking a single View, which is the signature a layout's android:onClick
     * attribute calls. It hands the policy address to whichever app handles ACTION_VIEW.
     */
    public void OpenPrivacyPolicy(View view) {

        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://sites.google.com/view/examplepolicy")));
    }
}
