// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.login.widget;

import android.view.View;

public class ToolTipPopup {
    public static void a(ToolTipPopup popup) {
    }

    public static void c(ToolTipPopup popup, View view) {
    }
}
