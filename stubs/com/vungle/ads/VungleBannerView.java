// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads;

import android.view.View;

public class VungleBannerView {
    public static void a(VungleBannerView banner, View view) {
    }
}
