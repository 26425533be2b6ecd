// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.remoteconfig.internal;

import java.util.Map;

public class ConfigFetchHandler {
    public static Object b(FetchResponse response, ConfigContainer container) {
        return null;
    }

    public static Object c(ConfigFetchHandler handler, long interval, Map headers, Object task) {
        return null;
    }

    public static class FetchResponse {
    }
}
