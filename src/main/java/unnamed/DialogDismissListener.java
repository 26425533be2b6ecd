/*
 * Dismisses the held dialog, used here as an android.app.Dialog, when the view it listens on is
 * clicked.
 */
package unnamed;

import android.app.Dialog;
import android.view.View;

public final class DialogDismissListener implements View.OnClickListener {
    public final int mode;
    public final com.calldorado.blocking.AZo dialog;

    public DialogDismissListener(com.calldorado.blocking.AZo dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        Dialog dialog = this.dialog;
        // Every mode dismisses the same dialog, so the value passed at construction does not
        // change the outcome.
        switch (mode) {
            case 0:
                dialog.dismiss();
                break;
            default:
                dialog.dismiss();
                break;
        }
    }
}
