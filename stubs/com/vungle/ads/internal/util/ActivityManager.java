// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal.util;

import android.content.Context;

public class ActivityManager {
    public static void a(Context context, ActivityManager manager) {
    }
}
