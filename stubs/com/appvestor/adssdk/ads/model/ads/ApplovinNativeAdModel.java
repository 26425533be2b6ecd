// Stand-in for the appvestor ads SDK's ApplovinNativeAdModel (bundled with Calldorado, not served).
package com.appvestor.adssdk.ads.model.ads;

import android.view.View;

public class ApplovinNativeAdModel extends AdModel {
    public View view;
    public Object ad;
}
