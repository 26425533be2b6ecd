package com.rallerel.weeklyplanner.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds a root RelativeLayout and three child views. The constructor stores them as given and
 * checks nothing.
 */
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
        // Returns the same RelativeLayout passed to the constructor.
        return rootView;
    }

}
