package com.rallerel.weeklyplanner.databinding;

import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * The root relativeLayout1 is public and comes first in the constructor. relativeLayout2 has the
 * same type, so swapping the first two arguments compiles and breaks getRoot.
 */
public final class ActNotificationsBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final RecyclerView recyclerView;

    public ActNotificationsBinding(@NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2, @NonNull ImageView imageView, @NonNull RecyclerView recyclerView) {
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.imageView = imageView;
        this.recyclerView = recyclerView;
    }

    /**
     * Returns the public relativeLayout1 field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.relativeLayout1;
    }
}
