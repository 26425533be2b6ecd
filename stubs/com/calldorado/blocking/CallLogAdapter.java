// Stand-in for the Calldorado SDK's CallLogAdapter (SDK not served): just the row check box the project toggles.
package com.calldorado.blocking;

import android.widget.CheckBox;

public class CallLogAdapter {
    public static class h78 {
        public CheckBox f;
    }
}
