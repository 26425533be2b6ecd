// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billingv6.impl;

public class c implements Runnable {
    public c(d listener, String type, p query) {
    }

    @Override
    public void run() {
    }
}
