// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.impl;

import io.appmetrica.analytics.plugins.PluginErrorDetails;

public class A0 {
    public static void a(A0 reporter, PluginErrorDetails details) {
    }

    public static void a(A0 reporter, PluginErrorDetails details, String message) {
    }
}
