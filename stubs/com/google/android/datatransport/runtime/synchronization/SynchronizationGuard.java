// Stand-in for Google datatransport (not used here): only the members the project calls, doing nothing.
package com.google.android.datatransport.runtime.synchronization;

public interface SynchronizationGuard {
    interface CriticalSection<T> {
        T execute();
    }
}
