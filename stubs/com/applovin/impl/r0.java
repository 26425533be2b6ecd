// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

public class r0 {
    public static void z(s0.a_2 callback, Object payload, long offset, s0 value) {
    }
}
