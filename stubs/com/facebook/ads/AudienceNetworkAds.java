// Stand-in for Meta Audience Network (not used here): only the members the project calls, doing nothing.
package com.facebook.ads;

import android.content.Context;

public class AudienceNetworkAds {
    public static void initialize(Context context) {
    }
}
