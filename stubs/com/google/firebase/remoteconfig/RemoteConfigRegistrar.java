// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.remoteconfig;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class RemoteConfigRegistrar {
    public static Object a(Qualified executor, ComponentContainer container) {
        return null;
    }
}
