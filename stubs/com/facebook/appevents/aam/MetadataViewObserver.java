// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.appevents.aam;

import android.view.View;

public class MetadataViewObserver {
    public static void a(View view, MetadataViewObserver observer) {
    }
}
