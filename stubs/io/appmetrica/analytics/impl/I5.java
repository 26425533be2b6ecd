// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.impl;

public class I5 {
    public static void a(I5 target) {
    }
}
