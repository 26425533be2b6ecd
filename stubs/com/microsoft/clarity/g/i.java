// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.g;

import android.app.Activity;

public class i {
    public void onActivityResumed(Activity activity) {
    }
}
