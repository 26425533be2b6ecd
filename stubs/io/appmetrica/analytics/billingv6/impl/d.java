// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingClient;
import io.appmetrica.analytics.billinginterface.internal.library.UtilsProvider;

public class d {
    public Object a;
    public BillingClient b;
    public UtilsProvider c;
    public BillingLibraryConnectionHolder d;
}
