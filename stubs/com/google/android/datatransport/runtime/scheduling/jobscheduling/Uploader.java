// Stand-in for Google datatransport (not used here): only the members the project calls, doing nothing.
package com.google.android.datatransport.runtime.scheduling.jobscheduling;

import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;
import com.google.android.datatransport.runtime.time.Clock;

public class Uploader {
    public EventStore c;
    public WorkScheduler d;
    public Clock g;
}
