// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.g;

import android.webkit.WebView;

public class k {
    public String o;

    public static Object c(WebView webView, k owner, b tracked, String value) {
        return null;
    }

    public static Object d(k owner, b tracked) {
        return null;
    }

    public static Object e(WebView webView, k owner) {
        return null;
    }

    public static class b {
    }
}
