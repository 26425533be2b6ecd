// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal.ui.view;

import android.view.MotionEvent;
import android.view.View;

public class MRAIDAdWidget {
    public static boolean a(MRAIDAdWidget widget, View view, MotionEvent event) {
        return false;
    }
}
