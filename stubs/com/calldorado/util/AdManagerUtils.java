// Stand-in for the Calldorado SDK's AdManagerUtils (SDK not served): renders no ad view.
package com.calldorado.util;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

public class AdManagerUtils {
    public static View a(Context context, Object ad) {
        return null;
    }

    public static View b(Object ad, LayoutInflater inflater) {
        return null;
    }
}
