// Stand-in for Google Mobile Ads (not used here): only the members the project calls, doing nothing.
package com.google.android.gms.ads;

public class AdValue {
    public int getPrecisionType() {
        return 0;
    }

    public long getValueMicros() {
        return 0L;
    }

    public String getCurrencyCode() {
        return "";
    }

    public interface PrecisionType {
        int ESTIMATED = 1;
        int PUBLISHER_PROVIDED = 2;
        int PRECISE = 3;
    }
}
