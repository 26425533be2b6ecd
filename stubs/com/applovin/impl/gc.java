// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

import com.applovin.mediation.MaxAd;
import com.applovin.mediation.MaxAdExpirationListener;
import com.applovin.mediation.MaxAdListener;
import com.applovin.mediation.MaxError;
import com.applovin.mediation.MaxReward;
import com.applovin.mediation.nativeAds.MaxNativeAdListener;
import com.applovin.mediation.nativeAds.MaxNativeAdView;

public class gc {
    public static void H(boolean flag, MaxAdExpirationListener listener, MaxAd oldAd, MaxAd newAd) {
    }

    public static void k(boolean flag, MaxAdListener listener, String adUnitId, MaxError error) {
    }

    public static void P(boolean flag, MaxNativeAdListener listener, MaxNativeAdView view, MaxAd ad) {
    }

    public static void q(boolean flag, MaxAdListener listener, MaxAd ad, MaxError error) {
    }

    public static void r(boolean flag, MaxNativeAdListener listener, String adUnitId, MaxError error) {
    }

    public static void w(boolean flag, MaxAdListener listener, MaxAd ad, MaxReward reward) {
    }
}
