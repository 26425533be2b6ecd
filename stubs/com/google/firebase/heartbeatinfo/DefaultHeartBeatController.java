// Stand-in for Firebase (not used here): only the members the project calls, doing nothing.
package com.google.firebase.heartbeatinfo;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.Qualified;

public class DefaultHeartBeatController {
    public static Object d(Qualified executor, ComponentContainer container) {
        return null;
    }
}
