// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingClient;
import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

public class p {
    public final Object a;
    public final BillingClient b;
    public final UtilsProvider c;
    public final String d;
    public final BillingLibraryConnectionHolder e;

    public p(Object config, BillingClient billingClient, UtilsProvider utilsProvider, String type, BillingLibraryConnectionHolder holder) {
        this.a = config;
        this.b = billingClient;
        this.c = utilsProvider;
        this.d = type;
        this.e = holder;
    }
}
