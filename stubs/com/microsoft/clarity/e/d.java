// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.e;

import java.util.HashMap;
import java.util.Map;

public class d {
    public final Map<Long, b> j_2 = new HashMap<>();

    public static class b {
        public boolean b;
    }
}
