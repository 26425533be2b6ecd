package com.rallerel.weeklyplanner.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * The root is private and reached only through getRoot. One RelativeLayout and one TextView are
 * passed in fixed order.
 */
public final class ActivityCsvopenBinding implements ViewBinding {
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

}
