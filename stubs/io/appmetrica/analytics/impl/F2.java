// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.impl;

import android.app.usage.UsageStatsManager;

public class F2 {
    public static Object c(e2 provider, UsageStatsManager manager) {
        return null;
    }
}
