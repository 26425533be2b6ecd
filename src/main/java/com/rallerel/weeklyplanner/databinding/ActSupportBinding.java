package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

/**
 * Fields keep the names SupportAct uses; each is bound from the id of the action its listener
 * runs: profileView and privacyPolicyView open the privacy page, licensesView writes feedback,
 * emailView rates the app and rateView goes back.
 */
public final class ActSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout profileView;
    @NonNull
    public final LinearLayout privacyPolicyView;
    @NonNull
    public final LinearLayout licensesView;
    @NonNull
    public final LinearLayout emailView;
    @NonNull
    public final RelativeLayout rateView;

    public ActSupportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout profileView,
                             @NonNull LinearLayout privacyPolicyView, @NonNull LinearLayout licensesView,
                             @NonNull LinearLayout emailView, @NonNull RelativeLayout rateView) {
        this.rootView = rootView;
        this.profileView = profileView;
        this.privacyPolicyView = privacyPolicyView;
        this.licensesView = licensesView;
        this.emailView = emailView;
        this.rateView = rateView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActSupportBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.act_support, null, false);
        int id;
        missingId: {
            id = R.id.appCard;
            LinearLayout profileView = ViewBindings.findChildViewById(root, id);
            if (profileView == null) {
                break missingId;
            }
            id = R.id.privacyPolicyRow;
            LinearLayout privacyPolicyView = ViewBindings.findChildViewById(root, id);
            if (privacyPolicyView == null) {
                break missingId;
            }
            id = R.id.feedbackRow;
            LinearLayout licensesView = ViewBindings.findChildViewById(root, id);
            if (licensesView == null) {
                break missingId;
            }
            id = R.id.rateRow;
            LinearLayout emailView = ViewBindings.findChildViewById(root, id);
            if (emailView == null) {
                break missingId;
            }
            id = R.id.backButton;
            RelativeLayout rateView = ViewBindings.findChildViewById(root, id);
            if (rateView == null) {
                break missingId;
            }
            return new ActSupportBinding((LinearLayout) root, profileView, privacyPolicyView, licensesView,
                    emailView, rateView);
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
