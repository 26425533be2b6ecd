// Stand-in for the Calldorado SDK's settings entry point com.calldorado.h78 (SDK not served): opens nothing, logs the call.
package com.calldorado;

import android.app.Activity;
import android.util.Log;

public class h78 {
    public static void d(Activity activity) {
        Log.d(Calldorado.a, "settings");
    }
}
