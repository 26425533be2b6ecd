// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.appevents.codeless;

import android.os.Bundle;

public class CodelessLoggingEventListener {
    public static void a(Bundle parameters, String eventName) {
    }
}
