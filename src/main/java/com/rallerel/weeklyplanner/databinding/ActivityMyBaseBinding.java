package com.rallerel.weeklyplanner.databinding;

import android.view.View;

import androidx.viewbinding.ViewBinding;

/**
 * getRoot returns null here, so callers must check the result before using it as a view.
 */
public final class ActivityMyBaseBinding implements ViewBinding {

    // This binding holds no views, so there is no root to return.
    @Override
    public View getRoot() {
        return null;
    }

}
