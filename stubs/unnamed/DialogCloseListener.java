// Stand-in for the Calldorado SDK's dialog close listener (unnamed in this project): the dialog closes itself.
package unnamed;

import android.content.DialogInterface;

public class DialogCloseListener implements DialogInterface.OnClickListener {
    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
