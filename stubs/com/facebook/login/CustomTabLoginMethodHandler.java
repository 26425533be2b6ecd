// Stand-in for the Facebook SDK (not used here): only the members the project calls, doing nothing.
package com.facebook.login;

import android.os.Bundle;

public class CustomTabLoginMethodHandler {
    public static void a(CustomTabLoginMethodHandler handler, LoginClient.Request request, Bundle values) {
    }
}
