// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

import android.content.DialogInterface;

public class kb {
    public static void e(Runnable action, DialogInterface dialog, int which) {
    }
}
