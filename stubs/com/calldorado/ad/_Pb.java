// Stand-in for the Calldorado SDK's ad request com.calldorado.ad._Pb (SDK not served): requests nothing, never calls back.
package com.calldorado.ad;

import android.content.Context;

import unnamed.AdLoadListener;

public class _Pb {
    public enum h78 {
        INCOMING
    }

    public _Pb(Context context, AdLoadListener listener, h78 callType, AdResultSet.LoadedFrom loadedFrom) {
    }
}
