// Stand-in for the Calldorado SDK's Configs (SDK not served): the context and lock the app reads, and the sub-configs.
package com.calldorado.configs;

import android.content.Context;

public class Configs {
    public final Context a;
    public final Object b = new Object();
    private final DebugConfig debugConfig = new DebugConfig();
    private final ClientConfig clientConfig = new ClientConfig();
    private final AdConfig adConfig = new AdConfig();

    public Configs(Context context) {
        a = context;
    }

    public DebugConfig c() {
        return debugConfig;
    }

    public ClientConfig d() {
        return clientConfig;
    }

    public AdConfig g() {
        return adConfig;
    }
}
