/*
 * Inflates the support screen and resolves an app card, privacy-policy, feedback and rate rows,
 * and a back control, checking them in that order inside inflate. The first missing id aborts the
 * call with a NullPointerException naming it, so a returned binding always holds five non-null
 * views under a LinearLayout root.
 */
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
 * Each field is named after the id it is bound from.
 */
public final class ActSupportBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final LinearLayout appCard;
    @NonNull
    public final LinearLayout privacyPolicyRow;
    @NonNull
    public final LinearLayout feedbackRow;
    @NonNull
    public final LinearLayout rateRow;
    @NonNull
    public final RelativeLayout backButton;

    public ActSupportBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout appCard,
                             @NonNull LinearLayout privacyPolicyRow, @NonNull LinearLayout feedbackRow,
                             @NonNull LinearLayout rateRow, @NonNull RelativeLayout backButton) {
        this.rootView = rootView;
        this.appCard = appCard;
        this.privacyPolicyRow = privacyPolicyRow;
        this.feedbackRow = feedbackRow;
        this.rateRow = rateRow;
        this.backButton = backButton;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Inflates without a parent, so the root's XML layout_ parameters are not applied here.
     */
    @NonNull
    public static ActSupportBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.act_support, null, false);
        int id;
        // A break from any check skips the return; if rateRow and backButton are both absent, the
        // fourth lookup breaks first and the message names rateRow.
        missingId: {
            id = R.id.appCard;
            LinearLayout appCard = ViewBindings.findChildViewById(root, id);
            if (appCard == null) {
                break missingId;
            }
            id = R.id.privacyPolicyRow;
            LinearLayout privacyPolicyRow = ViewBindings.findChildViewById(root, id);
            if (privacyPolicyRow == null) {
                break missingId;
            }
            id = R.id.feedbackRow;
            LinearLayout feedbackRow = ViewBindings.findChildViewById(root, id);
            if (feedbackRow == null) {
                break missingId;
            }
            id = R.id.rateRow;
            LinearLayout rateRow = ViewBindings.findChildViewById(root, id);
            if (rateRow == null) {
                break missingId;
            }
            // backButton is a RelativeLayout, unlike the four LinearLayout rows; the layout must
            // match or the assignment throws ClassCastException.
            id = R.id.backButton;
            RelativeLayout backButton = ViewBindings.findChildViewById(root, id);
            if (backButton == null) {
                break missingId;
            }
            // Reached only after all five lookups succeed; the cast needs the inflated root to be
            // a LinearLayout.
            return new ActSupportBinding((LinearLayout) root, appCard, privacyPolicyRow, feedbackRow,
                    rateRow, backButton);
        }
        // getResourceName converts the failed id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
