// Stand-in for the Calldorado SDK's AdProfileModel (SDK not served): default values.
package com.calldorado.ad.data_models;

import android.content.Context;

public class AdProfileModel {
    public String D;
    public String o;
    public boolean w;

    public boolean d(Context context) {
        return false;
    }
}
