// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billingv6.impl;

public class n implements Runnable {
    public n(p query, k listener) {
    }

    @Override
    public void run() {
    }
}
