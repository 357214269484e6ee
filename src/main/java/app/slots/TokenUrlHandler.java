/*
 * Handles the reply to the trade request. It opens the returned address in a viewer and sets
 * needToCheck, which marks that the coins must be read back; a failure only shows a toast.
 */
package app.slots;

import android.content.Intent;
import android.net.Uri;

import com.evnovia.machine.canvasanimation.MainScreenActivity;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

/**
 * update_coin.php's answer: the page where the trade goes on. Once it is open, the coins are read
 * back from the server when the home screen returns.
 */
public class TokenUrlHandler extends AsyncHttpResponseHandler {
    public final MainScreenActivity activity;

    public TokenUrlHandler(MainScreenActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The whole trimmed body must be a full address. startActivity runs before the flag is
        // set, so if the start throws, needToCheck is left unchanged.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(new String(responseBody).trim())));
        activity.prefManager.setNeedToCheck(true);
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // needToCheck is not set on failure, and serverDownGivesFailureToast checks exactly that.
        activity.showToast("Something Wrong, TRY LATER!");
    }
}
