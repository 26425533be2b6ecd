/*
 * Binds the activity_csvopen layout. inflate inflates it without a parent, and bind finds a
 * RelativeLayout and a TextView by id, then passes them with the root, cast to LinearLayout, to
 * the constructor. A missing id is reported by name in a NullPointerException.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

public final class ActivityCsvopenBinding implements ViewBinding {
    /**
     * Private; reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final TextView textView;

    public ActivityCsvopenBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout, @NonNull TextView textView) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.textView = textView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityCsvopenBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root's layout params are dropped.
        return bind(inflater.inflate(R.layout.activity_csvopen, null, false));
    }

    @NonNull
    public static ActivityCsvopenBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id names the lookup in progress, and on a break the throw reports it. For example, a
            // missing textView reports the name of R.id.textView.
            id = R.id.relativeLayout;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }
            id = R.id.textView;
            TextView textView = ViewBindings.findChildViewById(rootView, id);
            if (textView == null) {
                break missingId;
            }
            return new ActivityCsvopenBinding((LinearLayout) rootView, relativeLayout, textView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
