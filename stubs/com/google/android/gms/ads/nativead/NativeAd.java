// Stand-in for Google Mobile Ads (not used here): only the members the project calls, doing nothing.
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.ResponseInfo;

public abstract class NativeAd {
    public ResponseInfo getResponseInfo() {
        return null;
    }

    public interface OnNativeAdLoadedListener {
    }
}
