// Stand-in for the Calldorado SDK's debug logger (unnamed in this project): logs through android.util.Log.
package unnamed;

import android.util.Log;

public class DebugLog {
    public static void i(String tag, String message) {
        Log.i(tag, message);
    }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }
}
