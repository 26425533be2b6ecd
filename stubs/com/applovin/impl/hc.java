// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

public class hc {
    public interface a_2 {
        void a(Object value);
    }
}
