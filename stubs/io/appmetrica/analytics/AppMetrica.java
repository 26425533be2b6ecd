// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics;

import android.app.Application;
import android.content.Context;

public class AppMetrica {
    public static void activate(Context context, AppMetricaConfig config) {
    }

    public static void enableActivityAutoTracking(Application application) {
    }
}
