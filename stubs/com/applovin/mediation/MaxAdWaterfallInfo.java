// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.mediation;

import java.util.List;

public interface MaxAdWaterfallInfo {
    MaxAd getLoadedAd();

    String getName();

    String getTestName();

    List<MaxNetworkResponseInfo> getNetworkResponses();

    long getLatencyMillis();
}
