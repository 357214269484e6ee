/*
 * Click listener that dismisses the AdManager's dialog; manager.dialog must be non-null when the
 * click arrives.
 */
package app.ads;

import android.view.View;

public class CloseDialogListener implements View.OnClickListener {
    public final AdManager manager;

    public CloseDialogListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View v) {
        manager.dialog.dismiss();
    }
}
