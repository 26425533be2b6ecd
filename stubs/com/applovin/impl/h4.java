// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

import android.content.DialogInterface;
import android.net.Uri;

public class h4 {
    public static void c(Uri uri, DialogInterface dialog, int which) {
    }
}
