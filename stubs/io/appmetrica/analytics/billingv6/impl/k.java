// Stand-in for AppMetrica (not used here): only the members the project calls, doing nothing.
package io.appmetrica.analytics.billingv6.impl;

import com.android.billingclient.api.ProductDetailsResponseListener;

public class k implements ProductDetailsResponseListener {
}
