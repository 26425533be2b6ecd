/*
 * Binds the activity_choose_template layout. inflate inflates it with no parent and passes the
 * root to bind, which looks up an ImageView, an AppCompatButton and an UltraViewPager by id and
 * calls the constructor. bind can also wrap a hierarchy inflated elsewhere, if it has these ids
 * and a LinearLayout at the top.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;
import com.tmall.ultraviewpager.UltraViewPager;

public final class ActivityChooseTemplateBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final AppCompatButton appCompatButton;
    /**
     * UltraViewPager comes from the com.tmall ultraviewpager library; the lookup casts the found
     * view to it.
     */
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

    @NonNull
    public static ActivityChooseTemplateBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params are dropped, and there is no overload that
        // takes a parent.
        return bind(inflater.inflate(R.layout.activity_choose_template, null, false));
    }

    @NonNull
    public static ActivityChooseTemplateBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            // id is updated before each lookup, so after a break it names the view that was not
            // found.
            id = R.id.imageView;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }
            id = R.id.appCompatButton;
            AppCompatButton appCompatButton = ViewBindings.findChildViewById(rootView, id);
            if (appCompatButton == null) {
                break missingId;
            }
            id = R.id.ultraViewPager;
            UltraViewPager ultraViewPager = ViewBindings.findChildViewById(rootView, id);
            if (ultraViewPager == null) {
                break missingId;
            }
            // The LinearLayout cast throws ClassCastException if the root is another class.
            return new ActivityChooseTemplateBinding((LinearLayout) rootView, imageView, appCompatButton, ultraViewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
