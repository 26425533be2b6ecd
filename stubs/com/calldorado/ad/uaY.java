// Stand-in for the Calldorado SDK's class com.calldorado.ad.uaY (SDK not served): holds the ad listener interface h78.
package com.calldorado.ad;

public class uaY {
    public interface h78 {
        void a();

        void f(AdResultSet adResultSet);
    }
}
