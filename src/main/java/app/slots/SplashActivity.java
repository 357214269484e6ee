/*
 * Extends AdManager with the parts every screen needs: a PrefManager, the minimum trade amount
 * from resources, and a one-time user registration using the process token. runWithAd and
 * finishAdFlow split a step around an interstitial: runWithAd stores the step and reports to the
 * screen through AdListener, and the screen later calls finishAdFlow to run it. Subclasses must
 * implement AdListener, because runWithAd casts this to that type.
 */
package app.slots;

import android.os.Bundle;
import android.widget.Toast;

import app.ads.AdClosedInitListener;
import app.ads.AdManager;
import app.callbacks.AdListener;
import app.token.TokenProvider;

import com.evnovia.machine.canvasanimation.PrefManager;
import com.kingrobux.robuxloto.robux.R;

import java.util.concurrent.Callable;

/**
 * The base of every screen: the stored settings, the user's registration and the ad between two
 * steps.
 */
public class SplashActivity extends AdManager {
    public PrefManager prefManager;
    public String deviceToken;
    /** The fewest coins a trade needs. */
    public int minTradeCoins;
    /**
     * Holds at most one step. A second runWithAd before finishAdFlow replaces the first step,
     * which then never runs.
     */
    public Callable<?> pendingAction;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefManager = new PrefManager(this);
        minTradeCoins = getResources().getInteger(R.integer.min_trade_coins);
        // Registration happens on the first screen that finds the flag unset. Later screens skip
        // it, so the token stored first is kept.
        if (!prefManager.isUserRegistered()) {
            prefManager.registerUser(TokenProvider.getToken());
            prefManager.setUserRegistered(true);
        }
    }

    public void showToast(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    public boolean isPackageInstalled(String packageName) {
        // A package counts as installed only when it has a launch intent, so apps without a
        // launcher entry read as missing.
        return getPackageManager().getLaunchIntentForPackage(packageName) != null;
    }

    /**
     * Keeps the action and shows the loaded interstitial first; the screen's onAdClosed or
     * onAdFailed then calls finishAdFlow, which runs it.
     */
    public void runWithAd(Callable<?> action) {
        pendingAction = action;
        // Throws ClassCastException at this point when the subclass does not implement AdListener.
        final AdListener screen = (AdListener) this;
        // All three conditions must hold. Otherwise the screen hears onAdFailed at once and no ad
        // is shown.
        if (canLoadAds(this) && googleInterstitial != null && googleInterstitial.isLoaded()) {
            // The listener is replaced on every show, so this ad's close reaches the current
            // screen's onAdClosed.
            googleInterstitial.setAdListener(new AdClosedInitListener(this, new Callable<Object>() {
                @Override
                public Object call() {
                    screen.onAdClosed();
                    return null;
                }
            }));
            googleInterstitial.show();
            // onAdShown is called right after show(), before the ad has closed.
            screen.onAdShown();
        } else {
            screen.onAdFailed();
        }
    }

    /**
     * Runs the action kept by runWithAd, once.
     */
    public void finishAdFlow() {
        // The field is cleared before the call, so a second finishAdFlow, or one made from inside
        // the action, finds null and runs nothing.
        Callable<?> action = pendingAction;
        pendingAction = null;
        if (action != null) {
            try {
                action.call();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
