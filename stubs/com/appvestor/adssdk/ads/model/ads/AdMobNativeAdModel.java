// Stand-in for the appvestor ads SDK's AdMobNativeAdModel (bundled with Calldorado, not served).
package com.appvestor.adssdk.ads.model.ads;

public class AdMobNativeAdModel extends AdModel {
    public Object ad;
}
