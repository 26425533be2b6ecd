// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.f;

import androidx.lifecycle.LiveData;
import androidx.work.WorkInfo;

public class p {
    public static Object m(LiveData<?> liveData, p owner) {
        return null;
    }

    public static final class m {
        private m() {
        }

        public static Object a(p owner, WorkInfo workInfo) {
            return null;
        }
    }
}
