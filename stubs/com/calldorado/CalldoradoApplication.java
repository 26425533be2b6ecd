// Stand-in for the Calldorado SDK's CalldoradoApplication singleton (SDK not served): holds the configs and the app's custom after-call view.
package com.calldorado;

import android.content.Context;

import com.appvestor.adssdk.ads.manager.AdManager;
import com.calldorado.configs.Configs;
import com.calldorado.ui.views.custom.CalldoradoCustomView;

public class CalldoradoApplication {
    private static CalldoradoApplication instance;

    public final Configs a;
    public CalldoradoCustomView j;
    public AdManager x;

    private CalldoradoApplication(Context application) {
        a = new Configs(application);
    }

    // One instance per application, as the SDK has one per process.
    public static synchronized CalldoradoApplication s(Context context) {
        Context application = context.getApplicationContext();
        if (instance == null || instance.a.a != application) {
            instance = new CalldoradoApplication(application);
        }
        return instance;
    }

    public static CalldoradoApplication getInstance(Context context) {
        return s(context);
    }

    public boolean j() {
        return false;
    }
}
