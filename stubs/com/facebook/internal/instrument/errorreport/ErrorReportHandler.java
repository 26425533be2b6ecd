// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.internal.instrument.errorreport;

public class ErrorReportHandler {
    public static int a(ErrorReportData first, ErrorReportData second) {
        return 0;
    }
}
