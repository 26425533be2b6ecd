// Stand-in for the appvestor ads SDK's GamNativeAdModel (bundled with Calldorado, not served).
package com.appvestor.adssdk.ads.model.ads;

public class GamNativeAdModel extends AdModel {
    public Object ad;
}
