/*
 * When the billing result code is 0, meaning OK in the Play Billing library, builds one p per
 * product type, "inapp" then "subs", adds it to listener.d.c and posts a c for it on the UI
 * executor from listener.c. Any other code does nothing.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingResult;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import kotlin.collections.CollectionsKt;

public final class a_2 extends SafeRunnable {

    public final d a;
    public final BillingResult b;

    public a_2(d listener, BillingResult billingResult) {
        this.a = listener;
        this.b = billingResult;
    }

    @Override // io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable
    public final void runSafety() {
        d listener = this.a;
        BillingResult billingResult = this.b;
        if (billingResult.getResponseCode() == 0) {
            for (String productType : CollectionsKt.listOf(new String[]{"inapp", "subs"})) {
                p query = new p(listener.a, listener.b, listener.c, productType, listener.d);
                listener.d.c.add(query);
                listener.c.getUiExecutor().execute(new c(listener, productType, query));
            }
        }
    }
}
