// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.appevents.codeless;

import java.util.TimerTask;

public class ViewIndexer {
    public static void a(String tree, ViewIndexer indexer) {
    }

    public static void b(ViewIndexer indexer, TimerTask task) {
    }
}
