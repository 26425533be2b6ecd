// Stand-in for OneSignal (not used here): only the members the project calls, doing nothing.
package com.onesignal.core.activities;

public class PermissionsActivity {
    public static void a(int[] grantResults, PermissionsActivity activity) {
    }
}
