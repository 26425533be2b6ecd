/*
 * Two static flags, each set once at class load by comparing fixed strings without regard to case.
 */
package com.microsoft.clarity.m;

import kotlin.text.StringsKt;

public final class a_2 {
    public static final boolean a;
    public static final boolean b;

    static {
        a = StringsKt.equals("prod", "liveIngest", true);
        b = StringsKt.equals("prod", "e2eTest", true);
    }

}
