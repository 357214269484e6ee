// Stand-in for the mediation ad SDK (not served by Maven Central): a video is ready at once and tells its listener.
package app.mediation.core;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.mediation.core.listener.VideoListener;
import app.mediation.core.model.VideoAdInfo;

/**
 * Init and reload set the ready flag, notifying any listener; showVideo clears it, opens, then
 * posts success and close to the main looper.
 */
public final class Mediation {
    private static VideoListener videoListener;
    private static boolean videoAvailable;

    private Mediation() {
    }

    public static void init(Context context, String appKey) {
        makeAvailable();
    }

    public static void setVideoListener(VideoListener listener) {
        videoListener = listener;
    }

    public static boolean isVideoAvailable() {
        return videoAvailable;
    }

    public static void showVideo(final VideoListener showListener) {
        if (!videoAvailable) {
            showListener.onAdShowFailed(new VideoAdInfo());
            return;
        }
        videoAvailable = false;
        showListener.onAdOpened();
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                showListener.onAdShowSucceeded();
                showListener.onAdClosed();
            }
        });
    }

    public static void reload() {
        makeAvailable();
    }

    private static void makeAvailable() {
        videoAvailable = true;
        if (videoListener != null) {
            videoListener.onAdReady();
        }
    }
}
