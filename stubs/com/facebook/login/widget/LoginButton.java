// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.login.widget;

import com.facebook.internal.FetchedAppSettings;

public class LoginButton {
    public static void b(String applicationId, LoginButton button) {
    }

    public static void d(LoginButton button, FetchedAppSettings settings) {
    }
}
