// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billingv6.impl;

import java.util.HashSet;
import java.util.Set;

public class BillingLibraryConnectionHolder {
    public final Set<Object> c = new HashSet<>();
}
