// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.crashlytics.internal.common;

import com.google.firebase.crashlytics.internal.model.CrashlyticsReport;

public class SessionReportingCoordinator {
    public static Object a(SessionReportingCoordinator coordinator, Object task) {
        return null;
    }

    public static void b(SessionReportingCoordinator coordinator, CrashlyticsReport.Session.Event event, String sessionId, boolean flag) {
    }
}
