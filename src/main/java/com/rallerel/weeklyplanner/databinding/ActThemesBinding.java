/*
 * Binds the act_themes layout. inflate inflates it with no parent, looks up a RelativeLayout and a
 * RecyclerView by id, and passes them with the root, cast to LinearLayout, to the constructor. A
 * missing id stops the lookups at once and is reported by name in a NullPointerException.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

public final class ActThemesBinding implements ViewBinding {
    /**
     * Private; callers reach the root only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final RecyclerView recyclerView;

    public ActThemesBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.recyclerView = recyclerView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActThemesBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are dropped and the caller must attach
        // getRoot itself.
        View root = inflater.inflate(R.layout.act_themes, null, false);
        // Holds the id being looked up, so the throw can name it.
        int id;
        missingId: {
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(root, id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(root, id);
            if (recyclerView == null) {
                break missingId;
            }
            return new ActThemesBinding((LinearLayout) root, relativeLayout, recyclerView);
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

}
