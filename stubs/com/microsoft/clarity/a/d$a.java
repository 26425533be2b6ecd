// Stand-in for Microsoft Clarity (not used here): only the members the project calls, doing nothing.
package com.microsoft.clarity.a;

import android.app.Application;
import com.microsoft.clarity.ClarityConfig;
import com.microsoft.clarity.g.e;

public class d$a {
    public d$a(Application application, ClarityConfig config, e callbacks) {
    }
}
