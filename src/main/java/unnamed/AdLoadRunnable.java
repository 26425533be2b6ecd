/*
 * Defers one of two static calls on com.applovin.impl.sdk.n until run executes, passing the
 * captured sdk, ad and context through unchanged, with mode picking which call.
 */
package unnamed;

import android.content.Context;

public final class AdLoadRunnable implements Runnable {
    public final int mode;
    public final com.applovin.impl.sdk.n sdk;
    public final com.applovin.impl.sdk.ad.b ad;
    public final Context context;

    public AdLoadRunnable(com.applovin.impl.sdk.n sdk, com.applovin.impl.sdk.ad.b ad, Context context, int mode) {
        this.mode = mode;
        this.sdk = sdk;
        this.ad = ad;
        this.context = context;
    }

    @Override
    public final void run() {
        int mode = this.mode;
        com.applovin.impl.sdk.n sdk = this.sdk;
        Context context = this.context;
        com.applovin.impl.sdk.ad.b ad = this.ad;
        // Only mode 0 reaches n.b. Every other value, negatives included, falls to n.a, so mode 1
        // and mode 7 behave alike.
        switch (mode) {
            case 0:
                com.applovin.impl.sdk.n.b(sdk, ad, context);
                break;
            default:
                com.applovin.impl.sdk.n.a(sdk, ad, context);
                break;
        }
    }
}
