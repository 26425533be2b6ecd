// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.crashlytics.internal.persistence;

import java.io.File;

public class CrashlyticsReportPersistence {
    public static int a(File first, File second) {
        return 0;
    }

    public static int c(File first, File second) {
        return 0;
    }
}
