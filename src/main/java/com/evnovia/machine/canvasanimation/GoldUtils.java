/*
 * Application subclass that starts OneSignal at process launch, showing in-focus pushes as
 * notifications and unsubscribing when notifications are disabled.
 */
package com.evnovia.machine.canvasanimation;

import android.app.Application;

import com.onesignal.OneSignal;

public class GoldUtils extends Application {
    @Override
    public void onCreate() {
        super.onCreate();
        OneSignal.startInit(this)
                .inFocusDisplaying(OneSignal.OSInFocusDisplayOption.Notification)
                .unsubscribeWhenNotificationsAreDisabled(true)
                .init();
    }
}
