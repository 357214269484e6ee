/*
 * AppUtils.playSound checks the view's context for this type after it releases the player.
 */
package app.media;

/**
 * A context that wants to know when a sound played by AppUtils.playSound has finished.
 */
public interface SoundCompletionListener {
    void onSoundComplete();
}
