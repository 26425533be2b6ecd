/*
 * Keeps billing info in memory keyed by product id, backed by a BillingInfoStorage. The
 * constructor loads the stored list and the first-inapp flag once. get reads only the in-memory
 * map. markFirstInappCheckOccurred and update change the map or flag, then write the whole list
 * together with the flag back to storage.
 */
package io.appmetrica.analytics.billingv6.impl;

import androidx.annotation.WorkerThread;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager;
import io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoStorage;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class e implements BillingInfoManager {

    public final BillingInfoStorage a;
    public boolean b;
    public final LinkedHashMap c;

    public e(@NotNull BillingInfoStorage billingInfoStorage) {
        this.a = billingInfoStorage;
        // The flag is cached here and only ever written back together with the full list.
        this.b = billingInfoStorage.isFirstInappCheckOccurred();
        Iterable<BillingInfo> billingInfo = billingInfoStorage.getBillingInfo();
        LinkedHashMap linkedHashMap = new LinkedHashMap();
        for (Object obj : billingInfo) {
            // The LinkedHashMap keeps the storage order; if two stored entries share a product id,
            // the later one wins.
            linkedHashMap.put(((BillingInfo) obj).productId, obj);
        }
        this.c = linkedHashMap;
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    @WorkerThread
    @Nullable
    public final BillingInfo get(@NotNull String str) {
        return (BillingInfo) this.c.get(str);
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    @WorkerThread
    public final boolean isFirstInappCheckOccurred() {
        return this.b;
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    @WorkerThread
    public final void markFirstInappCheckOccurred() {
        // Writes to storage only on the first call; later calls find b already true and return.
        if (!this.b) {
            this.b = true;
            this.a.saveInfo(CollectionsKt.toList(this.c.values()), this.b);
        }
    }

    @Override // io.appmetrica.analytics.billinginterface.internal.storage.BillingInfoManager
    @WorkerThread
    public final void update(@NotNull Map<String, ? extends BillingInfo> map) {
        for (BillingInfo billingInfo : map.values()) {
            // An existing product id is replaced in place and keeps its original position, while
            // new ids are appended; storage is rewritten even when the given map is empty.
            this.c.put(billingInfo.productId, billingInfo);
        }
        this.a.saveInfo(CollectionsKt.toList(this.c.values()), this.b);
    }
}
