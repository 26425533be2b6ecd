// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl.sdk;

import android.content.Context;
import com.applovin.impl.sdk.ad.b;

public class n {
    public static void a(n sdk, b ad, Context context) {
    }

    public static void b(n sdk, b ad, Context context) {
    }
}
