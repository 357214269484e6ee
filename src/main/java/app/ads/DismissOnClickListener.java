/*
 * Dismisses the dialog held by the given AdManager on each click; a null dialog would throw.
 */
package app.ads;

import android.view.View;

public class DismissOnClickListener implements View.OnClickListener {
    public final AdManager manager;

    public DismissOnClickListener(AdManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(View view) {
        manager.dialog.dismiss();
    }
}
