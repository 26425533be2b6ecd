// Stand-in for the Calldorado SDK's debug-dialog ServerFragment (SDK not served): the fields the project reads.
package com.calldorado.ui.debug_dialog_items.debug_fragments;

import android.content.Context;

import androidx.fragment.app.Fragment;

public class ServerFragment extends Fragment {
    public Context b;
}
