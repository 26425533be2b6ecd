// Stand-in for the Calldorado SDK's class com.calldorado.ad.AZo (SDK not served): loads nothing.
package com.calldorado.ad;

import com.calldorado.ad.data_models.AdProfileModel;

public class AZo {
    public void a(fpf handler, AdProfileModel model) {
    }
}
