// Stand-in for the partner ad SDK (not served by Maven Central): a session loads at once and tells its listener.
package app.partner.session;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import app.partner.session.listener.AdSessionListener;

public class AdSession {
    private final Context context;
    private final long placementId;
    private final AdSessionListener listener;
    private boolean ready;

    public AdSession(Context context, long placementId, AdSessionListener listener) {
        this.context = context;
        this.placementId = placementId;
        this.listener = listener;
    }

    public void load() {
        ready = true;
        listener.onSessionReady(this, null);
    }

    public boolean isReady() {
        return ready;
    }

    public void show() {
        if (!ready) {
            return;
        }
        ready = false;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onSessionResult(AdSession.this, new AdResult());
                listener.onSessionFinished(AdSession.this);
                listener.onSessionEnded(AdSession.this, null);
            }
        });
    }
}
