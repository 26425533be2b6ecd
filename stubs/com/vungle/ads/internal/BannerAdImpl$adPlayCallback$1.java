// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal;

import com.vungle.ads.VungleError;

public class BannerAdImpl$adPlayCallback$1 {
    public static void e(BannerAdImpl ad, VungleError error) {
    }
}
