// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.f;

import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.k.d;
import com.microsoft.clarity.models.ingest.WebViewMutationEvent;
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent;

public class o {
    public ClarityConfig a;
    public EventSink b;
    public EventMapper h;
    public long d_3;

    public static Object a(o owner, AnalyticsEvent event) {
        return null;
    }

    public static Object b(o owner) {
        return null;
    }

    public interface EventSink {
        void a(String event, d type);

        void c(String path, byte[] content);
    }

    public interface EventMapper {
        WebViewMutationEvent d(WebViewMutationEvent event);
    }
}
