/*
 * Runs one of six static helpers on BaseFullscreenAd$play$2 for the held ad, chosen by mode, so
 * the call can be posted and run later.
 */
package unnamed;

import com.vungle.ads.BaseFullscreenAd;
import com.vungle.ads.BaseFullscreenAd$play$2;

public final class FullscreenAdPlayRunnable implements Runnable {
    public final int mode;
    public final BaseFullscreenAd ad;

    public FullscreenAdPlayRunnable(BaseFullscreenAd ad, int mode) {
        this.mode = mode;
        this.ad = ad;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        BaseFullscreenAd ad = this.ad;
        // Modes 0 to 4 map to e, g, d, b and a in that order. Any other value, including
        // negatives, runs c.
        switch (mode) {
            case 0:
                BaseFullscreenAd$play$2.e(ad);
                break;
            case 1:
                BaseFullscreenAd$play$2.g(ad);
                break;
            case 2:
                BaseFullscreenAd$play$2.d(ad);
                break;
            case 3:
                BaseFullscreenAd$play$2.b(ad);
                break;
            case 4:
                BaseFullscreenAd$play$2.a(ad);
                break;
            default:
                BaseFullscreenAd$play$2.c(ad);
                break;
        }
    }
}
