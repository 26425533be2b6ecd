// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal;

import com.vungle.ads.InitializationListener;
import com.vungle.ads.VungleError;

public class VungleInitializer {
    public static void b(InitializationListener listener, VungleError error) {
    }

    public static void c(VungleInitializer initializer, InitializationListener listener) {
    }
}
