// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billinginterface.internal.storage;

import io.appmetrica.analytics.billinginterface.internal.BillingInfo;
import java.util.List;

public interface BillingInfoStorage {
    boolean isFirstInappCheckOccurred();

    List<BillingInfo> getBillingInfo();

    void saveInfo(List<BillingInfo> billingInfos, boolean firstInappCheckOccurred);
}
