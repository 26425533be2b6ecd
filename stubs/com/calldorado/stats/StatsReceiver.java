// Stand-in for the Calldorado SDK's StatsReceiver (SDK not served): sends no stat.
package com.calldorado.stats;

import android.content.Context;
import android.os.Bundle;

import com.calldorado.ad.data_models.AdProfileModel;

public class StatsReceiver {
    public static void b(Context context, String event, String adUnit) {
    }

    public static void e(Context context, String event, String adUnit) {
    }

    public static void j(Context context, AdProfileModel adProfileModel, String event, String zone) {
    }

    public static void p(Context context, String event, Bundle bundle) {
    }

    public static void q(Context context, String event, Bundle bundle) {
    }
}
