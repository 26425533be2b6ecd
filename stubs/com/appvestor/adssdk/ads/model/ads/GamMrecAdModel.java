// Stand-in for the appvestor ads SDK's GamMrecAdModel (bundled with Calldorado, not served).
package com.appvestor.adssdk.ads.model.ads;

import android.view.View;

public class GamMrecAdModel extends AdModel {
    public View adManagerAdView;
}
