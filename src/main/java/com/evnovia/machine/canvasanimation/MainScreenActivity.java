/*
 * Runs the main menu screen: it may start a version check when the ad settings allow, shows the
 * stored score, loops a slide animation on the play area, and wires each button to its handler.
 * Most handlers play a tap sound when sound is on. They then open another screen, an external app
 * or a share chooser, and some pass their action to the inherited runWithAd as a Callable.
 * Background music is rebuilt in onStart and paused in onPause according to the stored sound flag.
 * onResume refreshes the score either from the server or from preferences. Every preference access
 * goes through prefManager4, which onCreate sets before any other callback reads it.
 */
package com.evnovia.machine.canvasanimation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.AdManager;
import app.callbacks.AdListener;
import app.slots.FrameLayoutAnimationListener;
import app.slots.MainScreenHomeListener;
import app.slots.MainScreenSoundListener;
import app.slots.ScoreUpdateHandler;
import app.slots.SplashActivity;
import app.slots.TokenUrlHandler;
import app.token.TokenProvider;
import app.utils.AppUtils;

import com.bumptech.glide.Glide;
import com.kingrobux.robuxloto.robux.R;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.concurrent.Callable;

public class MainScreenActivity extends SplashActivity implements AdListener {

    public TextView scoreText;
    /**
     * Shared by all click handlers and lifecycle methods; it is assigned in onCreate, and onStart
     * and onResume rely on the lifecycle calling onCreate first.
     */
    public PrefManager prefManager4;
    public ImageView btnPlay, btnRate, btnShare, btnPrivacy, btnBuy, btnOnOff,btnCommunity;
    /**
     * Never reused after it stops: each restart releases the current player and creates a new one,
     * so this field always points at the latest player.
     */
    public MediaPlayer backgroundMusic;
    public ImageView backgroundImage;
    public FrameLayout playLayout;
    public ImageView ivTrade;
    /**
     * Held in a field so onDestroy can dismiss the dialog if it is still showing; a dialog left
     * open when the activity is destroyed leaks its window.
     */
    public Dialog exitDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main_screen);
        // Hides the status bar so the menu fills the screen.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        String versionName = AppVersion.getVersion();
        boolean remoteAdsEnabled = RemoteConfig.isEnabled();

        // Both branches run the same check and differ only in the extra adsFallbackEnabled gate.
        // With the remote flag false and the fallback flag false, checkVersion is never called,
        // even if ads could load.
        if (remoteAdsEnabled) {
            if (AdManager.canLoadAds(this)) {
                if (AdManager.adsEnabled) {
                    checkVersion(versionName, "1.0");
                }
            }
        } else {
            if (AdManager.adsFallbackEnabled) {
                if (AdManager.canLoadAds(this)) {
                    if (AdManager.adsEnabled) {
                        checkVersion(versionName, "1.0");
                    }
                }
            }
        }

        backgroundImage = findViewById(R.id.image);

        Glide.with(this)
                .load(R.drawable.wave)
                .into(backgroundImage);

        btnPlay = findViewById(R.id.btnPlay);
        btnRate = findViewById(R.id.btnRate);
        btnShare = findViewById(R.id.btnShare);
        btnPrivacy = findViewById(R.id.btnPrivacy);
        btnBuy = findViewById(R.id.btnBuy);
        btnCommunity=findViewById(R.id.btnCommunity);
        btnOnOff = findViewById(R.id.btnOnOff);
        playLayout = findViewById(R.id.fl_play);
        scoreText = findViewById(R.id.score);
        ivTrade = findViewById(R.id.iv_trade);

        prefManager4 = new PrefManager(this);
        // Shows the locally stored score at once. It reads 0 when nothing has been saved yet.
        scoreText.setText(String.valueOf(prefManager4.getScore()));


        // Starts the endless back-and-forth slide of the play area.
        startSlideAnimation(playLayout);

        // An empty player is created so the null checks in onPause and onStart pass before any
        // music has been loaded; an unprepared player reports isPlaying() as false.
        backgroundMusic = new MediaPlayer();

        // Sets the toggle icon from the stored flag. A missing flag counts as on.
        if (!prefManager4.checkSoundEnabled()) {
            Log.e("vol", "onCreate: vol off");
            btnOnOff.setImageResource(R.drawable.btn_off);
        } else {
            Log.e("vol", "onCreate: vol on");
            btnOnOff.setImageResource(R.drawable.btn_on);
        }

        ivTrade.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                PrefManager prefs = new PrefManager(MainScreenActivity.this);
                // Trading needs a registered user and at least minTradeCoins. For example, with
                // minTradeCoins 50, a score of 40 gets the "Required Minimum" toast and no request
                // is sent.
                if (prefs.isUserRegistered()) {
                    if (prefs.getScore() >= minTradeCoins) {
                        AsyncHttpClient mHttp = new AsyncHttpClient();
                        // deviceToken and minTradeCoins are not declared in this class, so they
                        // come from the superclass.
                        deviceToken = TokenProvider.getToken();

                        RequestParams mParams = new RequestParams();
                        mParams.put("token", prefManager.getUserToken());
                        mParams.put("coins", prefManager.getScore());
                        try {
                            // Sets a 50-second connect timeout. The reply is handled by
                            // TokenUrlHandler, and any exception while setting up the request is
                            // swallowed with no message to the user.
                            mHttp.setConnectTimeout(50000);
                            mHttp.post("https://api.example/api/update_coin.php", mParams, new TokenUrlHandler(MainScreenActivity.this));
                        } catch (Exception ignored) {
                        }

                    } else {
                        showToast("Required Minimum " + minTradeCoins + " Coins to Trade, Please collect first and Try Again");
                    }
                } else {
                    showToast("Something Wrong, TRY LATER!");
                }
            }
        });

        btnPlay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This same block opens every handler. When sound is off the flag is written back
                // as false. When sound is on the tap plays and the flag is written back as true.
                // The stored value never changes, so only the tap sound differs.
                if (!prefManager4.checkSoundEnabled()) {
                    prefManager4.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    prefManager4.setSoundEnabled(true);
                }

                // The new screen is started inside a Callable given to runWithAd, so the
                // superclass decides when it runs.
                runWithAd(new Callable<Object>() {
                    @Override
                    public Object call() {
                        startActivity(new Intent(MainScreenActivity.this, MainActivity.class));
                        return null;
                    }
                });
            }
        });

        btnRate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prefManager4.checkSoundEnabled()) {
                    prefManager4.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(v, R.raw.tap);
                    prefManager4.setSoundEnabled(true);
                }


                Uri uri = Uri.parse("market://details?id=com.kingrobux.robuxloto.robux");
                Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW, uri);
                // A market URI needs an app that handles it. Without one, startActivity throws
                // ActivityNotFoundException and the user sees a toast.
                try {
                    startActivity(myAppLinkToMarket);
                } catch (ActivityNotFoundException e) {
                    Toast.makeText(MainScreenActivity.this, " unable to find market app", Toast.LENGTH_LONG).show();
                }
            }
        });

        btnShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!prefManager4.checkSoundEnabled()) {
                    prefManager4.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(v, R.raw.tap);
                    prefManager4.setSoundEnabled(true);
                }


                // Sends plain text through the system chooser. Any failure is ignored, so the user
                // gets no feedback.
                try {
                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                    shareIntent.setType("text/plain");
                    shareIntent.putExtra(Intent.EXTRA_SUBJECT, "Somali");
                    String shareMessage = "\nI'm doing it GREAT for robux, Play and Win Robux\n\n";
                    shareMessage = shareMessage + "https://play.google.com/store/apps/details?id=" + "com.kingrobux.robuxloto.robux" + "\n\n";
                    shareIntent.putExtra(Intent.EXTRA_TEXT, shareMessage);
                    startActivity(Intent.createChooser(shareIntent, "choose one"));
                } catch (Exception e) {
                }

            }
        });

        btnPrivacy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!prefManager4.checkSoundEnabled()) {
                    prefManager4.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(v, R.raw.tap);
                    prefManager4.setSoundEnabled(true);
                }

                startActivity(new Intent(MainScreenActivity.this, PrivacyActivity.class));

            }
        });
        btnCommunity.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!prefManager4.checkSoundEnabled()) {
                    prefManager4.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    prefManager4.setSoundEnabled(true);
                }
                PackageManager packageManager = getPackageManager();
                boolean appInstalled = true;
                // getPackageInfo throws NameNotFoundException when the messaging app is not
                // installed. That leaves appInstalled false, and a toast is shown instead of
                // opening the channel link.
                try {
                    packageManager.getPackageInfo("org.telegram.messenger", PackageManager.GET_ACTIVITIES);
                } catch (PackageManager.NameNotFoundException e) {
                    appInstalled = false;
                }
                if (appInstalled) {
                    final Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("tg://resolve?domain=examplechannel"));
                    startActivity(intent);
                } else {
                    Toast.makeText(MainScreenActivity.this, "App is not installed", Toast.LENGTH_SHORT).show();
                }
            }
        });

        btnBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!prefManager4.checkSoundEnabled()) {
                    prefManager4.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(view, R.raw.tap);
                    prefManager4.setSoundEnabled(true);
                }

                runWithAd(new Callable<Object>() {
                    @Override
                    public Object call() {
                        startActivity(new Intent(MainScreenActivity.this, BuyActivity.class));
                        return null;
                    }
                });

            }
        });

        btnOnOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!prefManager4.checkSoundEnabled()) {
                    prefManager4.setSoundEnabled(false);
                } else {
                    AppUtils.playSound(v, R.raw.tap);
                    prefManager4.setSoundEnabled(true);
                }
                // Toggles the sound. If it was on, the icon shows off, music pauses and the flag
                // is saved as false. If it was off, the old player is released and a new looping
                // player starts at full volume, and the flag is saved as true.
                if (prefManager4.checkSoundEnabled()) {
                    btnOnOff.setImageResource(R.drawable.btn_off);
                    if (backgroundMusic != null && backgroundMusic.isPlaying()) {
                        backgroundMusic.pause();
                    }
                    prefManager4.setSoundEnabled(false);
                } else {
                    btnOnOff.setImageResource(R.drawable.btn_on);

                    if (backgroundMusic != null) {
                        // Releasing before creating a new player frees the native resources of the
                        // old one; without it each toggle would leave a player behind.
                        backgroundMusic.release();
                    }
                    backgroundMusic = MediaPlayer.create(getApplicationContext(), R.raw.back_sound);
                    backgroundMusic.setVolume(1, 1);
                    backgroundMusic.setLooping(true);
                    backgroundMusic.start();
                    prefManager4.setSoundEnabled(true);

                }
            }
        });

    }

    /**
     * Moves the target from -100 to 0 on translationX over 1500 ms. When that ends, it moves it
     * back from 0 to -100 over another 1500 ms, so one full cycle lasts 3000 ms. What follows the
     * return slide is up to FrameLayoutAnimationListener.
     */
    public void startSlideAnimation(final FrameLayout target) {
        ObjectAnimator animator = ObjectAnimator.ofFloat(target, "translationX", -100,
                0);
        animator.setDuration(1500);

        // Add a listener to the animator to know when the animation has ended
        animator.addListener(new AnimatorListenerAdapter() {
            // The return slide is built only after the first one ends, so the two never run on the
            // same property at once.
            @Override
            public void onAnimationEnd(Animator animation) {
                // Slide back once the first slide has ended
                ObjectAnimator backAnimator = ObjectAnimator.ofFloat(target, "translationX", 0, -100);
                backAnimator.setDuration(1500);
                backAnimator.addListener(new FrameLayoutAnimationListener(MainScreenActivity.this, target));
                backAnimator.start();
            }
        });

        animator.start();


    }

    @Override
    public void onAdShown() {

    }

    /**
     * A closed ad and a failed ad both end in finishAdFlow, so the deferred action follows either
     * outcome the same way.
     */
    @Override
    public void onAdClosed() {
        finishAdFlow();
    }

    @Override
    public void onAdFailed() {
        finishAdFlow();
    }

    /**
     * super.onBackPressed is never called, so the back key never closes this screen directly. It
     * only opens the exit dialog, through runWithAd.
     */
    @Override
    public void onBackPressed() {
        runWithAd(new Callable<Object>() {
            @Override
            public Object call() {
                exitDialog = new Dialog(MainScreenActivity.this, R.style.full_screen_dialog);
                exitDialog.setContentView(R.layout.dialog_exit);

                // A transparent window background lets the dialog layout's own shape show instead
                // of the default dialog frame.
                exitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                exitDialog.setCancelable(true);
                exitDialog.setCanceledOnTouchOutside(true);


                // Copies the current window attributes and then overrides them: full width, height
                // that wraps the content, vertical centring and a custom enter and exit animation.
                WindowManager.LayoutParams layoutParams = new WindowManager.LayoutParams();
                Window window = exitDialog.getWindow();
                layoutParams.copyFrom(window.getAttributes());
                layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
                layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
                layoutParams.gravity = Gravity.CENTER_VERTICAL;


                layoutParams.windowAnimations = R.style.DialogAnimation;
                exitDialog.getWindow().setAttributes(layoutParams);


                ImageView btn_cancel = exitDialog.findViewById(R.id.btn_cancel);
                ImageView btn_exit = exitDialog.findViewById(R.id.btn_exit);
                // Each dialog button gets a listener built with this activity, and the listeners
                // decide what cancel and exit do.
                btn_cancel.setOnClickListener(new MainScreenSoundListener(MainScreenActivity.this));
                btn_exit.setOnClickListener(new MainScreenHomeListener(MainScreenActivity.this));

                exitDialog.show();

                return null;
            }
        });


    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the exit dialog if it is still open, then frees the music player's native
        // resources.
        if (exitDialog != null && exitDialog.isShowing()) {
            exitDialog.dismiss();
        }
        if (backgroundMusic != null) {
            backgroundMusic.release();
        }
    }

    @Override
    public void onPause() {
        // Pauses instead of releasing, so the player survives, but onStart replaces it anyway when
        // the screen returns.
        if (backgroundMusic != null && backgroundMusic.isPlaying()) {
            backgroundMusic.pause();
        }

        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // If the flag is set, asks the server for the coin balance, posting the stored user token
        // as "tokenid". Otherwise it shows the stored score straight away.
        if (prefManager4.needToCheck()) {

            // Rewrites the label from preferences. It is handed to ScoreUpdateHandler together
            // with the activity.
            Callable<Object> showScore = new Callable<Object>() {
                @Override
                public Object call() {
                    scoreText.setText(String.valueOf(prefManager4.getScore()));
                    return null;
                }
            };

            AsyncHttpClient mHttp = new AsyncHttpClient();
            deviceToken = TokenProvider.getToken();
            RequestParams mParams = new RequestParams();
            mParams.put("tokenid", prefManager.getUserToken());
            try {
                mHttp.setConnectTimeout(50000);
                mHttp.post("https://api.example/api/get_coins.php", mParams, new ScoreUpdateHandler(MainScreenActivity.this, showScore));
            } catch (Exception ignored) {
            }

        } else {
            // Looks up the label again before setting it. It is the same view found in onCreate.
            scoreText = findViewById(R.id.score);
            scoreText.setText(String.valueOf(prefManager4.getScore()));
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // With sound off, any playing music is paused. With sound on, a fresh looping player
        // replaces the old one at full volume. This happens on every start, including coming back
        // from another screen.
        if (!prefManager4.checkSoundEnabled()) {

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


    /**
     * Overrides the superclass check. getPackageInfo throws NameNotFoundException for a package
     * that is not installed, and that maps to false.
     */
    @Override
    public boolean isPackageInstalled(String packagename) {
        PackageManager packageManager = getPackageManager();
        boolean appInstalled;
        try {
            packageManager.getPackageInfo(packagename, PackageManager.GET_ACTIVITIES);
            appInstalled = true;
        } catch (PackageManager.NameNotFoundException e) {
            appInstalled = false;
        }
        return appInstalled;
    }
}
