// Stand-in for the Calldorado SDK's IntentUtil (SDK not served): broadcasts and opens nothing.
package com.calldorado.util;

import android.content.Context;
import android.os.Bundle;

public class IntentUtil {
    public enum EXTERNAL_BROADCAST_TYPE {
        firebase
    }

    public static void f(Context context, String event, EXTERNAL_BROADCAST_TYPE type, String value, Bundle bundle) {
    }

    public static void g(Context context, String url) {
    }
}
