// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads;

import android.view.View;

public class BannerView {
    public static void a(BannerView banner, View view) {
    }
}
