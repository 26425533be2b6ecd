// Stand-in for the Calldorado SDK config that Configs.d() returns (SDK not served; name made up): default values, nothing stored.
package com.calldorado.configs;

public class ClientConfig {
    public long I;

    public void p(String key, long value, boolean save, boolean broadcast) {
    }

    public boolean u() {
        return false;
    }
}
