// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal.platform;

import androidx.core.util.Consumer;

public class AndroidPlatform {
    public static void a(AndroidPlatform platform, Consumer<?> consumer) {
    }

    public static void b(AndroidPlatform platform, Object appSetIdInfo) {
    }
}
