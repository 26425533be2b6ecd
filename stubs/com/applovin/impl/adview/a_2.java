// Stand-in for the AppLovin SDK (not used here): only the members the project calls, doing nothing.
package com.applovin.impl.adview;

public class a_2 {
    public static void m(a_2 view, String first, String second) {
    }
}
