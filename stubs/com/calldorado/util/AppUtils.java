// Stand-in for the Calldorado SDK's AppUtils (SDK not served): no logo bytes.
package com.calldorado.util;

import android.content.Context;
import android.graphics.Bitmap;

public class AppUtils {
    public interface IconLoadedAsyncCallback {
        void a(Bitmap bitmap);
    }

    public static byte[] c(Context context) {
        return new byte[0];
    }
}
