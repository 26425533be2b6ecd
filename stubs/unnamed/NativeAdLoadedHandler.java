// Stand-in for the Calldorado SDK's native-ad loaded handler (unnamed in this project): no ad ever arrives.
package unnamed;

import com.calldorado.ad.h78;
import com.google.android.gms.ads.nativead.NativeAd;

public class NativeAdLoadedHandler implements NativeAd.OnNativeAdLoadedListener {
    public NativeAdLoadedHandler(h78 loader, int mode) {
    }

    public void onNativeAdLoaded(NativeAd nativeAd) {
    }
}
