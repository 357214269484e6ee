/*
 * Click listener that closes manager.dialog on click; the dialog field must already be set at that
 * point.
 */
package app.ads;

import android.view.View;

public class DialogDismissListener implements View.OnClickListener {
    public final AdManager manager;

    public DialogDismissListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.dialog.dismiss();
    }
}
