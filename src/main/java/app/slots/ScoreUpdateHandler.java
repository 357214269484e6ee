/*
 * Handles the reply to the coin-read request. The body becomes the new stored score, the
 * need-to-check flag is cleared, and then the callable the caller supplied runs.
 */
package app.slots;

import com.evnovia.machine.canvasanimation.MainScreenActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.concurrent.Callable;

/**
 * get_coins.php's answer: the coins the server holds for this player become the stored score.
 */
public class ScoreUpdateHandler extends AsyncHttpResponseHandler {
    public final MainScreenActivity activity;
    public final Callable<Object> callable;

    public ScoreUpdateHandler(MainScreenActivity activity, Callable<Object> callable) {
        this.activity = activity;
        this.callable = callable;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        try {
            // The body must be a plain integer once trimmed, e.g. " 400\n" stores 400. Any other
            // text throws, which skips the flag and the callable too, so needToCheck keeps its old
            // value.
            activity.prefManager.setScore(Integer.parseInt(new String(responseBody).trim()));
            activity.prefManager.setNeedToCheck(false);
            callable.call();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A failure changes nothing, so needToCheck keeps its value and the read can run again later.
     */
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
    }
}
