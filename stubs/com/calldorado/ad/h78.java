// Stand-in for the Calldorado SDK's ad loader base com.calldorado.ad.h78 (SDK not served): holds the profile and context, sends no event.
package com.calldorado.ad;

import android.content.Context;
import android.view.ViewGroup;

import com.calldorado.ad.data_models.AdProfileModel;

import unnamed.AdEvent;

public abstract class h78 {
    public final Context i;
    public final AdProfileModel h;

    public h78(Context context, AdProfileModel adProfileModel) {
        this.i = context;
        this.h = adProfileModel;
    }

    public abstract void f(Context context);

    public abstract boolean h();

    public abstract ViewGroup i();

    public void e(AdEvent event) {
    }
}
