// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.appevents.ondeviceprocessing;

import com.facebook.appevents.AppEvent;

public class OnDeviceProcessingManager {
    public static void b(String applicationId, AppEvent event) {
    }
}
