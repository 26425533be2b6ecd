// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.coreutils.internal.executors;

public abstract class SafeRunnable implements Runnable {
    public abstract void runSafety() throws Exception;

    @Override
    public void run() {
        try {
            runSafety();
        } catch (Throwable ignored) {
        }
    }
}
