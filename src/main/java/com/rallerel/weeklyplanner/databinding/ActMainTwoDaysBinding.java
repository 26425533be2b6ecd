package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;
import com.rallerel.weeklyplanner.utils.LinedEditText;
import com.rallerel.weeklyplanner.utils.harismcurlview.CurlView;

/**
 * Same block structure as ActMainFullWeekBinding, but with two full blocks instead of seven and no
 * partial block. The root is adContainer rather than a LinearLayout.
 */
public final class ActMainTwoDaysBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final RelativeLayout relativeLayout10;
    @NonNull
    public final RelativeLayout relativeLayout11;
    @NonNull
    public final RelativeLayout relativeLayout12;
    @NonNull
    public final RelativeLayout relativeLayout13;
    @NonNull
    public final RelativeLayout relativeLayout14;
    @NonNull
    public final RelativeLayout relativeLayout15;
    @NonNull
    public final RelativeLayout parentLayout;
    @NonNull
    public final RelativeLayout relativeLayout17;
    @NonNull
    public final RelativeLayout relativeLayout18;
    @NonNull
    public final RelativeLayout relativeLayout19;
    @NonNull
    public final RelativeLayout allViews;
    @NonNull
    public final RelativeLayout relativeLayout20;
    @NonNull
    public final RelativeLayout relativeLayout21;
    @NonNull
    public final RelativeLayout relativeLayout22;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final RelativeLayout relativeLayout6;
    @NonNull
    public final RelativeLayout relativeLayout7;
    @NonNull
    public final RelativeLayout relativeLayout8;
    @NonNull
    public final RelativeLayout relativeLayout9;
    /**
     * curlView is passed right after relativeLayout7, after the first seven RelativeLayouts, the
     * first of which is the root.
     */
    @NonNull
    public final CurlView curlView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final LinedEditText linedEditText1;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final LinedEditText linedEditText2;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final TextView textView9;
    /**
     * Second names the callers use for views already bound above: the content and placeholder
     * layouts and the two day notes.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout placeholderLayout;
    @NonNull
    public final LinedEditText dayOneEditText;
    @NonNull
    public final LinedEditText firstTouchView;
    @NonNull
    public final LinedEditText dayTwoEditText;
    @NonNull
    public final LinedEditText secondTouchView;

    /**
     * Block n, for n = 1 or 2, is relativeLayout(6+2n), relativeLayout(7+2n), then the TextViews
     * numbered 4n-3 to 4n around linedEditTextn. n = 2 gives relativeLayout10, relativeLayout11,
     * textView5, textView6, linedEditText2, textView7, textView8. The tail is relativeLayout12 to
     * relativeLayout15, parentLayout, relativeLayout17, linearLayout1, relativeLayout18 to
     * relativeLayout21, linearLayout2, textView9 and relativeLayout22. A swapped pair of same-typed
     * neighbours compiles silently.
     */
    public ActMainTwoDaysBinding(@NonNull RelativeLayout adContainer, @NonNull RelativeLayout allViews, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7, @NonNull CurlView curlView, @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout9, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull LinedEditText linedEditText1, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout11, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinedEditText linedEditText2, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13, @NonNull RelativeLayout relativeLayout14, @NonNull RelativeLayout relativeLayout15, @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout relativeLayout17, @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout relativeLayout18, @NonNull RelativeLayout relativeLayout19, @NonNull RelativeLayout relativeLayout20, @NonNull RelativeLayout relativeLayout21, @NonNull LinearLayout linearLayout2, @NonNull TextView textView9, @NonNull RelativeLayout relativeLayout22) {
        this.adContainer = adContainer;
        this.allViews = allViews;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.curlView = curlView;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.linedEditText1 = linedEditText1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linedEditText2 = linedEditText2;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.relativeLayout12 = relativeLayout12;
        this.relativeLayout13 = relativeLayout13;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout15 = relativeLayout15;
        this.parentLayout = parentLayout;
        this.relativeLayout17 = relativeLayout17;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout18 = relativeLayout18;
        this.relativeLayout19 = relativeLayout19;
        this.relativeLayout20 = relativeLayout20;
        this.relativeLayout21 = relativeLayout21;
        this.linearLayout2 = linearLayout2;
        this.textView9 = textView9;
        this.relativeLayout22 = relativeLayout22;
        this.contentLayout = relativeLayout14;
        this.placeholderLayout = relativeLayout17;
        this.dayOneEditText = linedEditText1;
        this.firstTouchView = linedEditText1;
        this.dayTwoEditText = linedEditText2;
        this.secondTouchView = linedEditText2;
    }

    /**
     * adContainer is both the root and a public field, and it is the first constructor
     * argument.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.adContainer;
    }

    @NonNull
    public static ActMainTwoDaysBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainTwoDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.act_main_two_days, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActMainTwoDaysBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.allViews;
            RelativeLayout allViews = ViewBindings.findChildViewById(rootView, id);
            if (allViews == null) break missingId;
            id = R.id.dayCell1;
            RelativeLayout relativeLayout3 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout3 == null) break missingId;
            id = R.id.dayCell2;
            RelativeLayout relativeLayout4 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout4 == null) break missingId;
            id = R.id.actionButton1;
            RelativeLayout relativeLayout5 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout5 == null) break missingId;
            id = R.id.actionButton0;
            RelativeLayout relativeLayout6 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout6 == null) break missingId;
            id = R.id.overlayButton;
            RelativeLayout relativeLayout7 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout7 == null) break missingId;
            id = R.id.curlView;
            CurlView curlView = ViewBindings.findChildViewById(rootView, id);
            if (curlView == null) break missingId;
            id = R.id.dayContainer1;
            RelativeLayout relativeLayout8 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout8 == null) break missingId;
            id = R.id.dayContainerAlt1;
            RelativeLayout relativeLayout9 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout9 == null) break missingId;
            id = R.id.dayDate1;
            TextView textView1 = ViewBindings.findChildViewById(rootView, id);
            if (textView1 == null) break missingId;
            id = R.id.dayShortDate1;
            TextView textView2 = ViewBindings.findChildViewById(rootView, id);
            if (textView2 == null) break missingId;
            id = R.id.dayEditText1;
            LinedEditText linedEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (linedEditText1 == null) break missingId;
            id = R.id.dayName1;
            TextView textView3 = ViewBindings.findChildViewById(rootView, id);
            if (textView3 == null) break missingId;
            id = R.id.dayFullName1;
            TextView textView4 = ViewBindings.findChildViewById(rootView, id);
            if (textView4 == null) break missingId;
            id = R.id.dayContainer2;
            RelativeLayout relativeLayout10 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout10 == null) break missingId;
            id = R.id.dayContainerAlt2;
            RelativeLayout relativeLayout11 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout11 == null) break missingId;
            id = R.id.dayDate2;
            TextView textView5 = ViewBindings.findChildViewById(rootView, id);
            if (textView5 == null) break missingId;
            id = R.id.dayShortDate2;
            TextView textView6 = ViewBindings.findChildViewById(rootView, id);
            if (textView6 == null) break missingId;
            id = R.id.dayEditText2;
            LinedEditText linedEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (linedEditText2 == null) break missingId;
            id = R.id.dayName2;
            TextView textView7 = ViewBindings.findChildViewById(rootView, id);
            if (textView7 == null) break missingId;
            id = R.id.dayFullName2;
            TextView textView8 = ViewBindings.findChildViewById(rootView, id);
            if (textView8 == null) break missingId;
            id = R.id.actionButton6;
            RelativeLayout relativeLayout12 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout12 == null) break missingId;
            id = R.id.actionButton2;
            RelativeLayout relativeLayout13 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout13 == null) break missingId;
            id = R.id.contentLayout;
            RelativeLayout relativeLayout14 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout14 == null) break missingId;
            id = R.id.actionButton9;
            RelativeLayout relativeLayout15 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout15 == null) break missingId;
            id = R.id.parentLayout;
            RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) break missingId;
            id = R.id.loadingLayout;
            RelativeLayout relativeLayout17 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout17 == null) break missingId;
            id = R.id.floatingButton;
            LinearLayout linearLayout1 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout1 == null) break missingId;
            id = R.id.actionButton5;
            RelativeLayout relativeLayout18 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout18 == null) break missingId;
            id = R.id.actionButton7;
            RelativeLayout relativeLayout19 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout19 == null) break missingId;
            id = R.id.actionButton8;
            RelativeLayout relativeLayout20 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout20 == null) break missingId;
            id = R.id.actionButton3;
            RelativeLayout relativeLayout21 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout21 == null) break missingId;
            id = R.id.weekNumberLayout;
            LinearLayout linearLayout2 = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout2 == null) break missingId;
            id = R.id.weekNumberText;
            TextView textView9 = ViewBindings.findChildViewById(rootView, id);
            if (textView9 == null) break missingId;
            id = R.id.actionButton4;
            RelativeLayout relativeLayout22 = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout22 == null) break missingId;
            return new ActMainTwoDaysBinding((RelativeLayout) rootView, allViews, relativeLayout3, relativeLayout4, relativeLayout5, relativeLayout6, relativeLayout7, curlView, relativeLayout8, relativeLayout9, textView1, textView2, linedEditText1, textView3, textView4, relativeLayout10, relativeLayout11, textView5, textView6, linedEditText2, textView7, textView8, relativeLayout12, relativeLayout13, relativeLayout14, relativeLayout15, parentLayout, relativeLayout17, linearLayout1, relativeLayout18, relativeLayout19, relativeLayout20, relativeLayout21, linearLayout2, textView9, relativeLayout22);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
