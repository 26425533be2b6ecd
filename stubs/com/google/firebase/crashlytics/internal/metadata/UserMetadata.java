// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.crashlytics.internal.metadata;

import java.util.List;

public class UserMetadata {
    public static void b(UserMetadata metadata, List<?> rolloutsState) {
    }
}
