// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal.util;

public class ImageLoader {
    public static void a(String url, ImageLoader loader, Object onLoaded) {
    }
}
