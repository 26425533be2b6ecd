/*
 * Forwards a dialog button click, with its dialog and which arguments, to one of three static
 * handlers picked by mode.
 */
package unnamed;

import android.content.DialogInterface;
import android.net.Uri;

public final class DialogClickListener implements DialogInterface.OnClickListener {
    public final int mode;
    public final Object target;

    public DialogClickListener(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        int mode = this.mode;
        Object target = this.target;
        // The type of target is fixed by mode: Uri for 0, Runnable for 1, and com.applovin.impl.ue
        // for anything else. A mismatch fails with ClassCastException on click.
        switch (mode) {
            case 0:
                com.applovin.impl.h4.c((Uri) target, dialog, which);
                break;
            case 1:
                com.applovin.impl.kb.e((Runnable) target, dialog, which);
                break;
            default:
                com.applovin.impl.ue.e((com.applovin.impl.ue) target, dialog, which);
                break;
        }
    }
}
