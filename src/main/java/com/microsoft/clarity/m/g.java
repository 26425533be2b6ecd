/*
 * Joins path segments with the platform file separator, with no prefix, suffix or limit; ("logs",
 * "a.txt") gives logs/a.txt on Unix.
 */
package com.microsoft.clarity.m;

import java.io.File;

import kotlin.collections.ArraysKt;

public final class g {

    public static String a(String... paths) {
        return ArraysKt.joinToString(paths, String.valueOf(File.separatorChar), "", "", -1, "...", null);
    }
}
