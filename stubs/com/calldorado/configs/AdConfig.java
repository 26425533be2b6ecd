// Stand-in for the Calldorado SDK's AdConfig (SDK not served): default values, nothing stored.
package com.calldorado.configs;

import android.content.SharedPreferences;

public class AdConfig {
    public SharedPreferences a;
    public boolean D;
    public int g;

    public void j(String key, int value, boolean save, boolean broadcast) {
    }
}
