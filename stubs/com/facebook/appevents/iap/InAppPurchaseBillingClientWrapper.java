// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.appevents.iap;

public class InAppPurchaseBillingClientWrapper {
    public static void a(InAppPurchaseBillingClientWrapper wrapper, Runnable action) {
    }
}
