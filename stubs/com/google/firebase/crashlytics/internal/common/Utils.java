// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.crashlytics.internal.common;

import java.util.concurrent.CountDownLatch;

public class Utils {
    public static Object a(CountDownLatch latch, Object task) {
        return null;
    }
}
