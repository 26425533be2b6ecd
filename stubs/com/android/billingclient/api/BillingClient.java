// Stand-in for Play Billing (not used here): the client is never ready and queries nothing.
package com.android.billingclient.api;

public class BillingClient {
    public boolean isReady() {
        return false;
    }

    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
    }
}
