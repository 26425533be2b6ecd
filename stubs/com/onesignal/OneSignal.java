// Stand-in for OneSignal (not used here): only the members the project calls, doing nothing.
package com.onesignal;

import android.content.Context;

public class OneSignal {
    public static void initWithContext(Context context, String appId) {
    }
}
