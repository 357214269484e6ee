/*
 * Listens to a partner AdSession and, when one finishes, re-initialises the partner SDK and
 * creates and loads a replacement session in AdManager.adSession. The static flags sessionReady
 * and sessionEnded on AdManager track its state.
 */
package app.ads;

import app.partner.init.SdkInitializer;
import app.partner.session.AdFailure;
import app.partner.session.AdResult;
import app.partner.session.AdSession;
import app.partner.session.listener.AdSessionListener;

public class AdSessionCallback extends AdSessionListener {
    public final AdManager manager;

    public AdSessionCallback(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onSessionFinished(AdSession adSession) {
        // Re-initialise the SDK and start loading a fresh session
        SdkInitializer.initialize(manager, manager.sessionConfig.getInitKey());
        // Long.parseLong throws NumberFormatException if the placement id is not a decimal long.
        // The replacement's listener sets sessionReady in onSessionReady whatever the AdFailure
        // argument holds.
        AdManager.adSession = new AdSession(manager, Long.parseLong(manager.sessionConfig.getPlacementId()), new AdSessionListener() {
            @Override
            public void onSessionResult(AdSession adSession, AdResult adResult) {
            }

            @Override
            public void onSessionReady(AdSession adSession, AdFailure adFailure) {
                AdManager.sessionReady = true;
            }
        });
        AdManager.adSession.load();
    }

    @Override
    public void onSessionEnded(AdSession adSession, AdFailure adFailure) {
        AdManager.sessionReady = false;
        AdManager.sessionEnded = true;
    }
}
