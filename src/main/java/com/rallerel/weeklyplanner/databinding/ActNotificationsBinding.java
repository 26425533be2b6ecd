/*
 * Binds the act_notifications layout: a RelativeLayout root plus three children found by id. Both
 * inflate overloads inflate the layout and pass the root to bind, which looks each child up and
 * calls the constructor. bind can also wrap a hierarchy inflated elsewhere, if it has the same ids
 * and a RelativeLayout at the top.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

/**
 * The root, rootView, is public and comes first in the constructor. imageBackBtn has the
 * same type, so swapping the first two arguments compiles and breaks getRoot.
 */
public final class ActNotificationsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout imageBackBtn;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActNotificationsBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout imageBackBtn, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.rootView = rootView;
        this.imageBackBtn = imageBackBtn;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the public rootView field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActNotificationsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActNotificationsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false, so the inflated view is what comes back; parent only supplies
        // layout params.
        View root = inflater.inflate(R.layout.act_notifications, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null then. Attaching
            // happens before bind, so a missing id throws with the view already added.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActNotificationsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is set before each lookup, so after a break it names the missing view. For
            // example, a layout lacking imageView reports the name of R.id.imageView.
            id = R.id.imageBackBtn;
            RelativeLayout imageBackBtn = ViewBindings.findChildViewById(rootView, id);
            if (imageBackBtn == null) break missingId;
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) break missingId;
            id = R.id.recyclerView;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) break missingId;
            // The cast to RelativeLayout throws ClassCastException if the root is another class.
            return new ActNotificationsBinding((RelativeLayout) rootView, imageBackBtn, imageView, recyclerView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
