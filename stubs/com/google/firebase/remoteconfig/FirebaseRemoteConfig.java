// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfig {
    public static Object h(Object first, Object second) {
        return null;
    }
}
