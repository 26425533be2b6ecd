/*
 * Holds typed references to the views of the activity_home layout, whose root is a DrawerLayout.
 * inflate builds the layout with no parent and passes its root to bind. bind looks up six required
 * children by id in a fixed order, then either builds the binding or throws naming the first id it
 * could not find. All fields are final and set once in the constructor, so a binding reflects the
 * view tree as it was at bind time.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.navigation.NavigationView;
import com.rallerel.weeklyplanner.R;

/**
 * Views of R.layout.activity_home. The root is the DrawerLayout, so drawerLayout and getRoot are
 * the same view; the drawer rows live in navigationView's header.
 */
public final class ActivityHomeBinding implements ViewBinding {
    /**
     * Private; callers reach it only through getRoot, and bind passes the same instance in as
     * drawerLayout.
     */
    @NonNull
    private final DrawerLayout rootView;
    @NonNull
    public final DrawerLayout drawerLayout;
    @NonNull
    public final ImageView firstIcon;
    @NonNull
    public final NavigationView navigationView;
    @NonNull
    public final LinearLayout emptyLayout;
    @NonNull
    public final RecyclerView pdfRecyclerView;
    @NonNull
    public final ImageView secondIcon;
    @NonNull
    public final ImageView thirdIcon;

    /**
     * Stores the views as given without checking them; bind is the path that verifies each one is
     * present.
     */
    public ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawerLayout, @NonNull ImageView firstIcon,
                               @NonNull NavigationView navigationView, @NonNull LinearLayout emptyLayout,
                               @NonNull RecyclerView pdfRecyclerView, @NonNull ImageView secondIcon, @NonNull ImageView thirdIcon) {
        this.rootView = rootView;
        this.drawerLayout = drawerLayout;
        this.firstIcon = firstIcon;
        this.navigationView = navigationView;
        this.emptyLayout = emptyLayout;
        this.pdfRecyclerView = pdfRecyclerView;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
    }

    @Override
    @NonNull
    public DrawerLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent with attachToRoot false yields a detached tree, so the caller must attach
        // getRoot itself, for example through setContentView.
        return bind(inflater.inflate(R.layout.activity_home, null, false));
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View rootView) {
        // id is updated before every lookup, so after a failed lookup it still holds the id of the
        // view that was missing.
        int id;
        missingId: {
            // The cast throws ClassCastException, not the missing-view error, if the given view is
            // not a DrawerLayout.
            DrawerLayout drawerLayout = (DrawerLayout) rootView;
            id = R.id.firstIcon;
            // findChildViewById searches below rootView; a null result breaks out of the block and
            // skips the remaining lookups.
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }
            id = R.id.navigationView;
            NavigationView navigationView = ViewBindings.findChildViewById(rootView, id);
            if (navigationView == null) {
                break missingId;
            }
            id = R.id.emptyLayout;
            LinearLayout emptyLayout = ViewBindings.findChildViewById(rootView, id);
            if (emptyLayout == null) {
                break missingId;
            }
            id = R.id.pdfRecyclerView;
            RecyclerView pdfRecyclerView = ViewBindings.findChildViewById(rootView, id);
            if (pdfRecyclerView == null) {
                break missingId;
            }
            id = R.id.secondIcon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }
            id = R.id.thirdIcon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }
            // Reached only when all six lookups succeeded; rootView is passed twice, as the
            // private root and as drawerLayout.
            return new ActivityHomeBinding((DrawerLayout) rootView, drawerLayout, firstIcon, navigationView,
                    emptyLayout, pdfRecyclerView, secondIcon, thirdIcon);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
