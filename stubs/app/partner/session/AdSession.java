// Stand-in for the partner ad SDK (not served by Maven Central): a session loads at once and tells its listener.
package app.partner.session;

import android.content.Context;

import app.partner.session.listener.AdSessionListener;

public class AdSession {
    private final AdSessionListener listener;

    public AdSession(Context context, long placementId, AdSessionListener listener) {
        this.listener = listener;
    }

    public void load() {
        listener.onSessionReady(this, null);
    }
}
