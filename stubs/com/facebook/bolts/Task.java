// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.bolts;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledFuture;

public class Task {
    public static class Companion {
        public static void a(ScheduledFuture<?> future, TaskCompletionSource<?> source) {
        }

        public static void f(CancellationToken token, TaskCompletionSource<?> source, Callable<?> callable) {
        }
    }
}
