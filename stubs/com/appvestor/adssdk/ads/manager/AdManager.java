// Stand-in for the appvestor ads SDK's AdManager (bundled with Calldorado, not served): no ad, no debugger, no log.
package com.appvestor.adssdk.ads.manager;

import android.view.View;

import com.appvestor.adssdk.ads.model.ads.AdModel;

public class AdManager {
    public AdModel getNativeAd() {
        return null;
    }

    public void renderCustomTemplate(View view, Object ad) {
    }

    public void printLog(String message) {
    }

    public void showApplovinMediationDebugger() {
    }

    public void showApplovinCreativeDebugger() {
    }
}
