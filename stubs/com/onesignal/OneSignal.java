// Stand-in for OneSignal's push notification SDK started by GoldUtils (its firebase-messaging range is not served by Maven Central): starting it only records that it started.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static boolean started;

    public enum OSInFocusDisplayOption {
        Notification
    }

    public static Builder startInit(Context context) {
        return new Builder();
    }

    public static class Builder {
        /**
         * This stub ignores the display option and the unsubscribe setting, which the SDK applies
         * to how notifications are shown.
         */
        public Builder inFocusDisplaying(OSInFocusDisplayOption displayOption) {
            return this;
        }

        public Builder unsubscribeWhenNotificationsAreDisabled(boolean set) {
            return this;
        }

        public void init() {
            OneSignal.started = true;
        }
    }
}
