// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.models.observers;

import android.app.Activity;

public class ScreenMetadata {
    public static class Companion {
        public static ScreenMetadata create(Activity activity, int screenNumber) {
            return null;
        }
    }
}
