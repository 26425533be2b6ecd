// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.models.ingest.analytics;

import com.microsoft.clarity.models.observers.ScreenMetadata;

public class VisibilityEvent extends AnalyticsEvent {
    public VisibilityEvent(long timestamp, ScreenMetadata screenMetadata, String state) {
    }
}
