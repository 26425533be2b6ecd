// Stand-in for the Calldorado SDK's debug ad-row listener, which the shrinker filed under androidx.core.view.inputmethod (a_2 as the project names it): no ad ever arrives.
package androidx.core.view.inputmethod;

import android.widget.LinearLayout;

import unnamed.AdLoadListener;

public class a_2 implements AdLoadListener {
    public a_2(LinearLayout row, int index) {
    }
}
