// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal.network;

public class TpatSender {
    public static void a(TpatSender sender, String url, String second) {
    }

    public static void b(TpatSender sender, String url) {
    }
}
