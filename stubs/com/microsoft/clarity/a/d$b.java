// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.a;

public class d$b {
    public static final d$b f = new d$b();
}
