/*
 * Binds the act_events layout to typed fields: a LinearLayout root plus three children found by
 * id. Both inflate overloads inflate the layout and hand the root to bind, which does every lookup
 * and calls the constructor. bind can also wrap a view hierarchy inflated elsewhere if it has the
 * same ids.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

public final class ActEventsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final RelativeLayout imageBackBtn;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActEventsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout imageBackBtn, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageBackBtn = imageBackBtn;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActEventsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActEventsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflater returns the inflated view itself. parent only
        // supplies layout params, and attaching is done by hand below.
        View root = inflater.inflate(R.layout.act_events, parent, false);
        if (attachToParent) {
            // Reached only when attachToParent is true, so parent must be non-null in that case.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActEventsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the view that was not found.
            // For example, a layout without recyclerView ends with id equal to R.id.recyclerView.
            id = R.id.imageBackBtn;
            RelativeLayout imageBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (imageBackBtn == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            return new ActEventsBinding((LinearLayout) rootView, imageBackBtn, imageView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
