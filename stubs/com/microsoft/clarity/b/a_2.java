// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.b;

import android.content.Context;
import com.microsoft.clarity.models.DynamicConfig;

public class a_2 {
    public static DynamicConfig g(Context context) {
        return null;
    }
}
