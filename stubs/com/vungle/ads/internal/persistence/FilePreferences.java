// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal.persistence;

import java.io.Serializable;

public class FilePreferences {
    public static void a(FilePreferences preferences, Serializable values) {
    }
}
