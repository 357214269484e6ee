/*
 * Click listener that passes its fixed label to ActionHandler.onFirstAction, printing and
 * swallowing any exception the handler throws so the click never propagates it.
 */
package app.ads;

import android.view.View;

import app.callbacks.ActionHandler;

public class FirstActionClickListener implements View.OnClickListener {
    public final ActionHandler handler;
    public final String label;

    public FirstActionClickListener(AdManager manager, ActionHandler handler, String label) {
        this.handler = handler;
        this.label = label;
    }

    @Override
    public void onClick(View v) {
        try {
            handler.onFirstAction(label);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
