// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.crashlytics.internal.concurrency;

public class CrashlyticsWorker {
    public static Object a(Runnable action, Object task) {
        return null;
    }

    public static Object c(Object successContinuation, Object task) {
        return null;
    }
}
