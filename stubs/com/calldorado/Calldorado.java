// Stand-in for the Calldorado SDK's entry class (SDK not served): keeps the accepted conditions in its preferences; start only logs.
package com.calldorado;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class Calldorado {
    public static final String a = "Calldorado";

    public enum Condition {
        EULA,
        PRIVACY_POLICY
    }

    public interface OnActivityResultCallback {
    }

    public static void a(Context context, HashMap<Condition, Boolean> accepted) {
        SharedPreferences.Editor editor = context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE).edit();
        for (Map.Entry<Condition, Boolean> entry : accepted.entrySet()) {
            editor.putBoolean(entry.getKey().name(), entry.getValue());
        }
        editor.apply();
    }

    public static HashMap<Condition, Boolean> b(Context context) {
        SharedPreferences preferences = context.getSharedPreferences("calldorado_conditions", Context.MODE_PRIVATE);
        HashMap<Condition, Boolean> accepted = new HashMap<>();
        for (Condition condition : Condition.values()) {
            if (preferences.contains(condition.name())) {
                accepted.put(condition, preferences.getBoolean(condition.name(), false));
            }
        }
        return accepted;
    }

    public static void d(Context context, String event) {
    }

    public static void e(Context context) {
        Log.d(a, "start");
    }
}
