// Stand-in for the partner ad SDK (not served by Maven Central): a session loads at once and tells its listener.
package app.partner.session.listener;

import app.partner.session.AdFailure;
import app.partner.session.AdResult;
import app.partner.session.AdSession;

public abstract class AdSessionListener {
    public void onSessionReady(AdSession adSession, AdFailure adFailure) {
    }

    public void onSessionResult(AdSession adSession, AdResult adResult) {
    }

    public void onSessionFinished(AdSession adSession) {
    }

    public void onSessionEnded(AdSession adSession, AdFailure adFailure) {
    }
}
