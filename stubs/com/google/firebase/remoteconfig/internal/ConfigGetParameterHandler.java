// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.remoteconfig.internal;

public class ConfigGetParameterHandler {
    public static void a(Object listener, String key, ConfigContainer container) {
    }
}
