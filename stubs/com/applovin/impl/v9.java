// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

public class v9 {
    public static void E(v9 manager) {
    }

    public static void F(v9 manager) {
    }

    public static void G(v9 manager) {
    }

    public static void H(v9 manager) {
    }

    public static void I(v9 manager) {
    }

    public static void J(v9 manager) {
    }

    public static void K(v9 manager) {
    }

    public static void M(v9 manager) {
    }
}
