// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

import android.content.DialogInterface;

public class ue {
    public static void d(ue target) {
    }

    public static void e(ue target, DialogInterface dialog, int which) {
    }

    public void h() {
    }
}
