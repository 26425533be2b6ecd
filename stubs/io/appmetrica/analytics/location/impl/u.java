// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.location.impl;

import android.location.LocationManager;

public class u {
    public static Object a(u provider, LocationManager manager) {
        return null;
    }
}
