// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.internal;

import android.view.View;

public class WebDialog {
    public static void a(WebDialog dialog, View view) {
    }
}
