// Stand-in for the Calldorado SDK's debug-dialog AdFragment (SDK not served): the fields the project reads.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.fragment.app.Fragment;

import com.calldorado.configs.Configs;

public class AdFragment extends Fragment {
    public Configs j;
    public ScrollView k;
    public ViewGroup t;
    public boolean u;

    public Context l() {
        return getContext();
    }
}
