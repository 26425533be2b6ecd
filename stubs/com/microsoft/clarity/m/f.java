// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.m;

public class f {
    public static void a(Object block, Object onError, Object onFinally, int mask) {
    }

    public static void b(Object block) {
    }

    public static void b(Object block, Object onError, Object onFinally, int mask) {
    }
}
