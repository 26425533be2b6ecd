// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.models.observers;

import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;

public class UserInteraction {
    public UserInteraction(AnalyticsEvent event) {
    }
}
