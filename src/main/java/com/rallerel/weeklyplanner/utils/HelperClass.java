/*
 * Stores integer flags in the private "sp" preferences file and reads them back; saveFlag always
 * writes 1, and getSavedInt returns 0 for a key never saved.
 */
package com.rallerel.weeklyplanner.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class HelperClass {
    public static void saveFlag(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        SharedPreferences.Editor myEdit = sharedPreferences.edit();
        myEdit.putInt(key, 1);
        // commit writes synchronously, so a following getSavedInt sees the flag.
        myEdit.commit();
    }

    public static int getSavedInt(Context context, String key) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp", Context.MODE_PRIVATE);
        return sharedPreferences.getInt(key, 0);
    }
}
