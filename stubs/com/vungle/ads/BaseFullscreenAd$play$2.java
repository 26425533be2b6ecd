// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads;

public class BaseFullscreenAd$play$2 {
    public static void a(BaseFullscreenAd ad) {
    }

    public static void b(BaseFullscreenAd ad) {
    }

    public static void c(BaseFullscreenAd ad) {
    }

    public static void d(BaseFullscreenAd ad) {
    }

    public static void e(BaseFullscreenAd ad) {
    }

    public static void g(BaseFullscreenAd ad) {
    }
}
