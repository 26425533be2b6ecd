// Stand-in for the Calldorado SDK config that Configs.c() returns (SDK not served; name made up): default values, nothing stored.
package com.calldorado.configs;

public class DebugConfig {
    public String G = "";
    public long p;

    public void f(String key, long value, boolean save, boolean broadcast) {
    }
}
