// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl.sdk;

import com.applovin.sdk.AppLovinSdkSettings;

public class j {
    public AppLovinSdkSettings i0() {
        return new AppLovinSdkSettings();
    }
}
