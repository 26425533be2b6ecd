/*
 * Holds one report URL, read once in the constructor from a DynamicConfig obtained for the given
 * Context; the field stays null when no config comes back.
 */
package com.microsoft.clarity.k;

import android.content.Context;

import androidx.annotation.RequiresApi;

import com.microsoft.clarity.models.DynamicConfig;

@RequiresApi
public final class g {
    public final String a;

    public g(Context context) {
        DynamicConfig loadRemoteConfig;
        loadRemoteConfig = com.microsoft.clarity.b.a_2.g(context);
        this.a = loadRemoteConfig != null ? loadRemoteConfig.getReportUrl() : null;
    }
}
