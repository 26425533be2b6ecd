package com.microsoft.clarity.m;

import kotlin.text.StringsKt;

public final class a_2 {
    public static final boolean a;
    public static final boolean b;

    static {
        a = StringsKt.n("prod", "liveIngest", true);
        b = StringsKt.n("prod", "e2eTest", true);
    }

}
