// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.internal.instrument.anrreport;

import com.facebook.internal.instrument.InstrumentData;

public class ANRHandler {
    public static int b(InstrumentData first, InstrumentData second) {
        return 0;
    }
}
