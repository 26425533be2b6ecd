// Stand-in for the Calldorado SDK's UpgradeUtil (SDK not served): schedules nothing.
package com.calldorado.util;

import android.content.Context;

public class UpgradeUtil {
    public static void b(Context context, String tag) {
    }
}
