/*
 * Plays short sounds with a new MediaPlayer for each call. The player releases itself when
 * playback completes and then notifies the context if it implements SoundCompletionListener.
 */
package app.utils;

import android.content.Context;
import android.media.MediaPlayer;
import android.view.View;

import app.media.SoundCompletionListener;

public class AppUtils {

    /**
     * Plays a raw sound once on the view's context with a player of its own, released when done.
     */
    public static void playSound(View view, int soundId) {
        final Context context = view.getContext();
        MediaPlayer player = MediaPlayer.create(context, soundId);
        player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                // The player is released before the callback, so onSoundComplete must not use this
                // player.
                mp.release();
                if (context instanceof SoundCompletionListener) {
                    ((SoundCompletionListener) context).onSoundComplete();
                }
            }
        });
        player.start();
    }
}
