// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.appevents;

import android.content.Context;

public class AppEventsLoggerImpl {
    public static class Companion {
        public static void b(Context context, AppEventsLoggerImpl logger) {
        }
    }
}
