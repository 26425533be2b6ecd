/*
 * Runs one product details query for a list of product ids. If the BillingClient held in p's b
 * field is ready, it builds one product entry per id, each with the product type from p's d field.
 * It then calls queryProductDetailsAsync with k as the listener. Otherwise it does not query, and
 * posts an n built from the same p and k to the worker executor from p's c field.
 */
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryProductDetailsParams;

import io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;

public final class o extends SafeRunnable {

    public final p a;
    public final List b;
    public final k c;

    public o(p productQuery, List list, k responseListener) {
        this.a = productQuery;
        this.b = list;
        this.c = responseListener;
    }

    @Override // io.appmetrica.analytics.coreutils.internal.executors.SafeRunnable
    public final void runSafety() {
        if (this.a.b.isReady()) {
            BillingClient billingClient = this.a.b;
            QueryProductDetailsParams.Builder newBuilder = QueryProductDetailsParams.newBuilder();
            Iterable<String> iterable = this.b;
            p productQuery = this.a;
            // The list is sized to the collection's size, or to 10 when the iterable is not a
            // collection.
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            for (String productId : iterable) {
                arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(productId).setProductType(productQuery.d).build());
            }
            billingClient.queryProductDetailsAsync(newBuilder.setProductList(arrayList).build(), this.c);
            return;
        }
        this.a.c.getWorkerExecutor().execute(new n(this.a, this.c));
    }
}
