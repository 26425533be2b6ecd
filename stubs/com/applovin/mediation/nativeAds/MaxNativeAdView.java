// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.mediation.nativeAds;

import android.view.View;

public class MaxNativeAdView {
    public static void b(MaxNativeAd ad, View view) {
    }
}
