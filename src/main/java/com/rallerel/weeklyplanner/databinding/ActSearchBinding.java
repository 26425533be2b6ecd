/*
 * Holds a LinearLayout root and four views that the caller passes in. There is no inflate or bind,
 * so callers must find the views themselves and hand them to the constructor.
 */
package com.rallerel.weeklyplanner.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActSearchBinding implements ViewBinding {
    /**
     * Private, unlike the other fields; reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView btnClearSearch;
    @NonNull
    public final ImageView btnSearchBack;
    @NonNull
    public final RecyclerView searchRecyclerView;
    @NonNull
    public final EditText searchEditText;

    /**
     * btnClearSearch and btnSearchBack share a type and sit side by side, so swapping them still compiles
     * and binds the wrong view.
     */
    public ActSearchBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnClearSearch, @NonNull ImageView btnSearchBack, @NonNull RecyclerView searchRecyclerView, @NonNull EditText searchEditText) {
        // Stores the arguments as given; nothing is looked up or checked.
        this.rootView = rootView;
        this.btnClearSearch = btnClearSearch;
        this.btnSearchBack = btnSearchBack;
        this.searchRecyclerView = searchRecyclerView;
        this.searchEditText = searchEditText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
