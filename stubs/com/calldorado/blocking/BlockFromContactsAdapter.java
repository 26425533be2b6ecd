// Stand-in for the Calldorado SDK's BlockFromContactsAdapter (SDK not served): just the row check box the project toggles.
package com.calldorado.blocking;

import android.widget.CheckBox;

public class BlockFromContactsAdapter {
    public static class ViewHolder {
        public CheckBox f;
    }
}
