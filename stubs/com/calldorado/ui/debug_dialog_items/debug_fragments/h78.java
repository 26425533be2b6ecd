// Stand-in for the Calldorado SDK's debug-dialog page base com.calldorado.ui.debug_dialog_items.debug_fragments.h78 (SDK not served).
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.view.View;

import androidx.fragment.app.Fragment;

public abstract class h78 extends Fragment {
    public abstract String s();

    public abstract int w();

    public abstract View t(View view);

    public abstract void u(View rootView);

    public abstract void v();
}
