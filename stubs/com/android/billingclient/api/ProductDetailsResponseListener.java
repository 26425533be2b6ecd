// Stand-in for Play Billing (not used here): only the members the project calls, doing nothing.
package com.android.billingclient.api;

public interface ProductDetailsResponseListener {
}
