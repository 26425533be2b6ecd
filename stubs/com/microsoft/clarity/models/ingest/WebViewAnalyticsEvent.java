// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.models.ingest;

public class WebViewAnalyticsEvent extends BaseWebViewEvent {
}
