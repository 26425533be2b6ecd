// Stand-in for Play Billing (not used here): every result is BILLING_UNAVAILABLE, so nothing is bought.
package com.android.billingclient.api;

public class BillingResult {
    // BILLING_UNAVAILABLE: nothing is bought or ready here
    public int getResponseCode() {
        return 3;
    }
}
