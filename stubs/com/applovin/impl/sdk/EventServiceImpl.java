// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl.sdk;

import com.applovin.impl.v7;
import java.util.Map;

public class EventServiceImpl {
    public static void a(EventServiceImpl service, v7 event, Map<String, Object> parameters, boolean flag) {
    }
}
