// Stand-in for the Liftoff/Vungle SDK (not used here): only the members the project calls, doing nothing.
package com.vungle.ads.internal.presenter;

public class MRAIDPresenter {
    public static void g(MRAIDPresenter presenter, boolean flag, String first, String second) {
    }
}
