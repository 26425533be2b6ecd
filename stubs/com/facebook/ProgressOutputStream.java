// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook;

public class ProgressOutputStream {
    public static void a(GraphRequestBatch.Callback callback, ProgressOutputStream stream) {
    }
}
