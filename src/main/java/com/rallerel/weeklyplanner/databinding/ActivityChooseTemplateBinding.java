package com.rallerel.weeklyplanner.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.tmall.ultraviewpager.UltraViewPager;

/**
 * rootView is public, so it can be read directly as well as through getRoot. Every constructor
 * argument has a distinct type, so a misordered call fails to compile.
 */
public final class ActivityChooseTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatButton appCompatButton;
    @NonNull
    public final UltraViewPager ultraViewPager;

    public ActivityChooseTemplateBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView, @NonNull AppCompatButton appCompatButton, @NonNull UltraViewPager ultraViewPager) {
        this.rootView = rootView;
        this.imageView = imageView;
        this.appCompatButton = appCompatButton;
        this.ultraViewPager = ultraViewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }
}
