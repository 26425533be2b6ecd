/*
 * Holds typed references to the views of activity_my_downloads, rooted in a LinearLayout. inflate
 * builds a detached tree and passes it to bind, which resolves five children by id in order. bind
 * throws a NullPointerException naming the first child it cannot find, so the constructor only
 * ever receives views that were found.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

/**
 * Views of R.layout.activity_my_downloads. llDelete and selectall stay hidden until a file is
 * selected.
 */
public final class ActivityMyDownloadsBinding implements ViewBinding {
    /**
     * Not looked up like the children; bind casts the view it was given and getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llDelete;
    @NonNull
    public final LinearLayout llNoFileFound;
    @NonNull
    public final RecyclerView rvList;
    @NonNull
    public final TextView selectall;

    /**
     * Stores the views unchecked; inflate and bind are the paths that guarantee each reference was
     * actually found.
     */
    public ActivityMyDownloadsBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBack, @NonNull LinearLayout llDelete,
                                      @NonNull LinearLayout llNoFileFound, @NonNull RecyclerView rvList, @NonNull TextView selectall) {
        this.rootView = rootView;
        this.ivBack = ivBack;
        this.llDelete = llDelete;
        this.llNoFileFound = llNoFileFound;
        this.rvList = rvList;
        this.selectall = selectall;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityMyDownloadsBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent and no attaching, the caller must attach getRoot to the screen
        // itself.
        return bind(inflater.inflate(R.layout.activity_my_downloads, null, false));
    }

    @NonNull
    public static ActivityMyDownloadsBinding bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it names the view that was not
        // found.
        int id;
        missingId: {
            id = R.id.ivBack;
            // Lookups stop at the first null: if rvList is absent, selectall is never searched and
            // the message names rvList.
            ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
            if (ivBack == null) {
                break missingId;
            }
            id = R.id.llDelete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }
            id = R.id.llNoFileFound;
            LinearLayout llNoFileFound = ViewBindings.findChildViewById(rootView, id);
            if (llNoFileFound == null) {
                break missingId;
            }
            id = R.id.rvList;
            RecyclerView rvList = ViewBindings.findChildViewById(rootView, id);
            if (rvList == null) {
                break missingId;
            }
            id = R.id.selectall;
            TextView selectall = ViewBindings.findChildViewById(rootView, id);
            if (selectall == null) {
                break missingId;
            }
            // The LinearLayout cast happens only after all five children are found, so a root of
            // the wrong type fails here with ClassCastException.
            return new ActivityMyDownloadsBinding((LinearLayout) rootView, ivBack, llDelete, llNoFileFound, rvList, selectall);
        }
        // Only a break reaches this; the full resource name of the missing id goes into the
        // exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
