/*
 * Holds the views of the activity_splasham layout. inflate builds the layout without a parent,
 * looks up the button, content and label ids in that order, and hands them with the root to the
 * constructor. The first id that is not found stops the lookups and is named in a
 * NullPointerException, so callers get either a binding with all four views or that exception.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

public final class ActivitySplashamBinding implements ViewBinding {
    @NonNull
    public final AppCompatButton button;

    @NonNull
    public final LinearLayout content;

    @NonNull
    public final AppCompatTextView label;

    @NonNull
    private final RelativeLayout rootView;

    public ActivitySplashamBinding(@NonNull RelativeLayout rootView, @NonNull AppCompatButton button,
                                    @NonNull LinearLayout content, @NonNull AppCompatTextView label) {
        this.rootView = rootView;
        this.button = button;
        this.content = content;
        this.label = label;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivitySplashamBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false returns a detached root whose own layout params
        // are not applied; the caller attaches getRoot() itself.
        View root = inflater.inflate(R.layout.activity_splasham, null, false);
        int id;
        missingId: {
            id = R.id.button;
            AppCompatButton button = ViewBindings.findChildViewById(root, id);
            if (button == null) {
                break missingId;
            }
            id = R.id.content;
            LinearLayout content = ViewBindings.findChildViewById(root, id);
            if (content == null) {
                break missingId;
            }
            id = R.id.label;
            AppCompatTextView label = ViewBindings.findChildViewById(root, id);
            if (label == null) {
                break missingId;
            }
            // The cast throws ClassCastException, not the exception below, when the layout root is
            // not a RelativeLayout.
            return new ActivitySplashamBinding((RelativeLayout) root, button, content, label);
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }

}
