// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.login;

import android.view.View;

public class DeviceAuthDialog {
    public static void w(DeviceAuthDialog dialog, View view) {
    }
}
