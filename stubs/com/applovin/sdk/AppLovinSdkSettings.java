// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.sdk;

import java.util.Collections;
import java.util.Map;

public class AppLovinSdkSettings {
    public Map<String, String> getExtraParameters() {
        return Collections.emptyMap();
    }
}
