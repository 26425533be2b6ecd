// Stand-in for the Calldorado SDK's AdResultSet (SDK not served): an ad result; none is ever produced here.
package com.calldorado.ad;

public class AdResultSet {
    public h78 b;
    public boolean c;

    public enum LoadedFrom {
        AFTERCALL_INTENT,
        CALL
    }
}
