// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl;

public class s0 {
    public interface a_2 {
    }
}
