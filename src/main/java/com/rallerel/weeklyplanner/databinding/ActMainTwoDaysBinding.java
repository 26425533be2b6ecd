/*
 * Holds typed references to the views of the act_main_two_days layout, whose root is a
 * RelativeLayout. Both inflate overloads inflate the layout and pass the view to bind. bind looks
 * up 35 children by id in constructor order and passes them, after the root, to the constructor.
 * The constructor stores each one, then sets five alias fields: placeholderLayout to
 * loadingLayout, and two names to each of the two note editors. A missing id stops the lookups and
 * is reported in a NullPointerException.
 */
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
    /**
     * Filled from the view passed to bind, cast to RelativeLayout; it is not looked up by id.
     */
    @NonNull
    public final RelativeLayout adContainer;
    @NonNull
    public final RelativeLayout dayContainer2;
    @NonNull
    public final RelativeLayout dayContainerAlt2;
    @NonNull
    public final RelativeLayout actionButton6;
    @NonNull
    public final RelativeLayout actionButton2;
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final RelativeLayout actionButton9;
    @NonNull
    public final RelativeLayout parentLayout;
    /**
     * Also reachable as placeholderLayout; both fields hold the same object.
     */
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RelativeLayout actionButton5;
    @NonNull
    public final RelativeLayout actionButton7;
    /**
     * A RelativeLayout here, while the full-week binding declares allViews as a LinearLayout. Each
     * binding casts the view found under that id to its own type.
     */
    @NonNull
    public final RelativeLayout allViews;
    @NonNull
    public final RelativeLayout actionButton8;
    @NonNull
    public final RelativeLayout actionButton3;
    @NonNull
    public final RelativeLayout actionButton4;
    /**
     * Only two dayCells exist here, looked up before the action buttons, whereas the full-week
     * binding has seven near its end.
     */
    @NonNull
    public final RelativeLayout dayCell1;
    @NonNull
    public final RelativeLayout dayCell2;
    /**
     * The ten action buttons are split. actionButton1 then actionButton0 come before curlView, and
     * the other eight are scattered through the tail, so their argument positions do not follow
     * their numbers.
     */
    @NonNull
    public final RelativeLayout actionButton1;
    @NonNull
    public final RelativeLayout actionButton0;
    @NonNull
    public final RelativeLayout overlayButton;
    @NonNull
    public final RelativeLayout dayContainer1;
    @NonNull
    public final RelativeLayout dayContainerAlt1;
    /**
     * curlView is passed right after overlayButton, after the first seven RelativeLayouts, the
     * first of which is the root.
     */
    @NonNull
    public final CurlView curlView;
    @NonNull
    public final TextView dayDate1;
    @NonNull
    public final TextView dayShortDate1;
    @NonNull
    public final LinedEditText dayEditText1;
    @NonNull
    public final TextView dayName1;
    @NonNull
    public final TextView dayFullName1;
    @NonNull
    public final TextView dayDate2;
    @NonNull
    public final TextView dayShortDate2;
    @NonNull
    public final LinedEditText dayEditText2;
    @NonNull
    public final TextView dayName2;
    @NonNull
    public final TextView dayFullName2;
    /**
     * A LinearLayout with no alias in this binding, unlike the full-week binding, where it is also
     * quickActionsView.
     */
    @NonNull
    public final LinearLayout floatingButton;
    @NonNull
    public final LinearLayout weekNumberLayout;
    @NonNull
    public final TextView weekNumberText;
    /**
     * Second names the callers use for views already bound above: the placeholder layout and the
     * two day notes.
     */
    @NonNull
    public final RelativeLayout placeholderLayout;
    @NonNull
    public final LinedEditText dayOneEditText;
    /**
     * dayOneEditText and firstTouchView both equal dayEditText1, and dayTwoEditText and
     * secondTouchView both equal dayEditText2. State set through any of these names lands on the
     * same view.
     */
    @NonNull
    public final LinedEditText firstTouchView;
    @NonNull
    public final LinedEditText dayTwoEditText;
    @NonNull
    public final LinedEditText secondTouchView;

    /**
     * Block N, for N = 1 or 2, is dayContainerN, dayContainerAltN, dayDateN, dayShortDateN,
     * dayEditTextN, dayNameN and dayFullNameN. The tail is actionButton6, actionButton2,
     * contentLayout, actionButton9, parentLayout, loadingLayout, floatingButton, actionButton5,
     * actionButton7, actionButton8, actionButton3, weekNumberLayout, weekNumberText and
     * actionButton4. A swapped pair of same-typed neighbours compiles silently.
     */
    public ActMainTwoDaysBinding(@NonNull RelativeLayout adContainer, @NonNull RelativeLayout allViews, @NonNull RelativeLayout dayCell1, @NonNull RelativeLayout dayCell2, @NonNull RelativeLayout actionButton1, @NonNull RelativeLayout actionButton0, @NonNull RelativeLayout overlayButton, @NonNull CurlView curlView, @NonNull RelativeLayout dayContainer1, @NonNull RelativeLayout dayContainerAlt1, @NonNull TextView dayDate1, @NonNull TextView dayShortDate1, @NonNull LinedEditText dayEditText1, @NonNull TextView dayName1, @NonNull TextView dayFullName1, @NonNull RelativeLayout dayContainer2, @NonNull RelativeLayout dayContainerAlt2, @NonNull TextView dayDate2, @NonNull TextView dayShortDate2, @NonNull LinedEditText dayEditText2, @NonNull TextView dayName2, @NonNull TextView dayFullName2, @NonNull RelativeLayout actionButton6, @NonNull RelativeLayout actionButton2, @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout actionButton9, @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout loadingLayout, @NonNull LinearLayout floatingButton, @NonNull RelativeLayout actionButton5, @NonNull RelativeLayout actionButton7, @NonNull RelativeLayout actionButton8, @NonNull RelativeLayout actionButton3, @NonNull LinearLayout weekNumberLayout, @NonNull TextView weekNumberText, @NonNull RelativeLayout actionButton4) {
        // Stores each argument as given, in parameter order; nothing is checked here.
        this.adContainer = adContainer;
        this.allViews = allViews;
        this.dayCell1 = dayCell1;
        this.dayCell2 = dayCell2;
        this.actionButton1 = actionButton1;
        this.actionButton0 = actionButton0;
        this.overlayButton = overlayButton;
        this.curlView = curlView;
        this.dayContainer1 = dayContainer1;
        this.dayContainerAlt1 = dayContainerAlt1;
        this.dayDate1 = dayDate1;
        this.dayShortDate1 = dayShortDate1;
        this.dayEditText1 = dayEditText1;
        this.dayName1 = dayName1;
        this.dayFullName1 = dayFullName1;
        this.dayContainer2 = dayContainer2;
        this.dayContainerAlt2 = dayContainerAlt2;
        this.dayDate2 = dayDate2;
        this.dayShortDate2 = dayShortDate2;
        this.dayEditText2 = dayEditText2;
        this.dayName2 = dayName2;
        this.dayFullName2 = dayFullName2;
        this.actionButton6 = actionButton6;
        this.actionButton2 = actionButton2;
        this.contentLayout = contentLayout;
        this.actionButton9 = actionButton9;
        this.parentLayout = parentLayout;
        this.loadingLayout = loadingLayout;
        this.floatingButton = floatingButton;
        this.actionButton5 = actionButton5;
        this.actionButton7 = actionButton7;
        this.actionButton8 = actionButton8;
        this.actionButton3 = actionButton3;
        this.weekNumberLayout = weekNumberLayout;
        this.weekNumberText = weekNumberText;
        this.actionButton4 = actionButton4;
        // Aliases come last and copy parameters. placeholderLayout points at loadingLayout, not at
        // parentLayout, which has no alias here.
        this.placeholderLayout = loadingLayout;
        this.dayOneEditText = dayEditText1;
        this.firstTouchView = dayEditText1;
        this.dayTwoEditText = dayEditText2;
        this.secondTouchView = dayEditText2;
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
        // Inflates with no parent, so the root's layout params are dropped.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActMainTwoDaysBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the inflater returns the inflated view; parent, if given, only
        // supplies layout params.
        View root = inflater.inflate(R.layout.act_main_two_days, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, which then needs a non-null parent. The view
            // is attached before bind, so a missing id throws after it is already in parent.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActMainTwoDaysBinding bind(@NonNull View rootView) {
        // id tracks the lookup in progress, so the throw can name the view that was not found.
        int id;
        // break missingId jumps to the throw. The block itself ends with a return, so it is left
        // only by a break or by that return.
        missingId: {
            // The root is not searched, only its children, in order. If an id occurs twice,
            // findChildViewById returns the first match in child order.
            id = R.id.allViews;
            RelativeLayout allViews = ViewBindings.findChildViewById(rootView, id);
            if (allViews == null) break missingId;
            id = R.id.dayCell1;
            RelativeLayout dayCell1 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell1 == null) break missingId;
            id = R.id.dayCell2;
            RelativeLayout dayCell2 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell2 == null) break missingId;
            // actionButton1 is looked up before actionButton0, matching their constructor
            // positions. Reordering them by number here would pass each into the other's parameter
            // with no compile error.
            id = R.id.actionButton1;
            RelativeLayout actionButton1 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton1 == null) break missingId;
            id = R.id.actionButton0;
            RelativeLayout actionButton0 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton0 == null) break missingId;
            id = R.id.overlayButton;
            RelativeLayout overlayButton = ViewBindings.findChildViewById(rootView, id);
            if (overlayButton == null) break missingId;
            // The found view is cast to CurlView at this assignment. Another class under
            // R.id.curlView throws ClassCastException rather than taking the missing-id path.
            id = R.id.curlView;
            CurlView curlView = ViewBindings.findChildViewById(rootView, id);
            if (curlView == null) break missingId;
            // Block 1, then block 2, with seven lookups each. A layout missing dayName2 fails only
            // after all of block 1 and five views of block 2 have been found.
            id = R.id.dayContainer1;
            RelativeLayout dayContainer1 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer1 == null) break missingId;
            id = R.id.dayContainerAlt1;
            RelativeLayout dayContainerAlt1 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt1 == null) break missingId;
            id = R.id.dayDate1;
            TextView dayDate1 = ViewBindings.findChildViewById(rootView, id);
            if (dayDate1 == null) break missingId;
            id = R.id.dayShortDate1;
            TextView dayShortDate1 = ViewBindings.findChildViewById(rootView, id);
            if (dayShortDate1 == null) break missingId;
            // The editor must be a LinedEditText; the cast is checked at this assignment.
            id = R.id.dayEditText1;
            LinedEditText dayEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText1 == null) break missingId;
            id = R.id.dayName1;
            TextView dayName1 = ViewBindings.findChildViewById(rootView, id);
            if (dayName1 == null) break missingId;
            id = R.id.dayFullName1;
            TextView dayFullName1 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName1 == null) break missingId;
            id = R.id.dayContainer2;
            RelativeLayout dayContainer2 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer2 == null) break missingId;
            id = R.id.dayContainerAlt2;
            RelativeLayout dayContainerAlt2 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt2 == null) break missingId;
            id = R.id.dayDate2;
            TextView dayDate2 = ViewBindings.findChildViewById(rootView, id);
            if (dayDate2 == null) break missingId;
            id = R.id.dayShortDate2;
            TextView dayShortDate2 = ViewBindings.findChildViewById(rootView, id);
            if (dayShortDate2 == null) break missingId;
            id = R.id.dayEditText2;
            LinedEditText dayEditText2 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText2 == null) break missingId;
            id = R.id.dayName2;
            TextView dayName2 = ViewBindings.findChildViewById(rootView, id);
            if (dayName2 == null) break missingId;
            id = R.id.dayFullName2;
            TextView dayFullName2 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName2 == null) break missingId;
            // The tail starts here, and its lookups follow the constructor tail exactly, including
            // the mixed order of action buttons and layouts.
            id = R.id.actionButton6;
            RelativeLayout actionButton6 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton6 == null) break missingId;
            id = R.id.actionButton2;
            RelativeLayout actionButton2 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton2 == null) break missingId;
            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.actionButton9;
            RelativeLayout actionButton9 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton9 == null) break missingId;
            id = R.id.parentLayout;
            RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) break missingId;
            id = R.id.loadingLayout;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            // floatingButton is cast to LinearLayout, as is weekNumberLayout below. The other tail
            // views are RelativeLayouts, except weekNumberText.
            id = R.id.floatingButton;
            LinearLayout floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) break missingId;
            id = R.id.actionButton5;
            RelativeLayout actionButton5 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton5 == null) break missingId;
            id = R.id.actionButton7;
            RelativeLayout actionButton7 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton7 == null) break missingId;
            id = R.id.actionButton8;
            RelativeLayout actionButton8 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton8 == null) break missingId;
            id = R.id.actionButton3;
            RelativeLayout actionButton3 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton3 == null) break missingId;
            id = R.id.weekNumberLayout;
            LinearLayout weekNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (weekNumberLayout == null) break missingId;
            id = R.id.weekNumberText;
            TextView weekNumberText = ViewBindings.findChildViewById(rootView, id);
            if (weekNumberText == null) break missingId;
            id = R.id.actionButton4;
            RelativeLayout actionButton4 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton4 == null) break missingId;
            // The root is cast to RelativeLayout and becomes adContainer. A root of another class
            // throws ClassCastException after every lookup has succeeded.
            return new ActMainTwoDaysBinding((RelativeLayout) rootView, allViews, dayCell1, dayCell2, actionButton1, actionButton0, overlayButton, curlView, dayContainer1, dayContainerAlt1, dayDate1, dayShortDate1, dayEditText1, dayName1, dayFullName1, dayContainer2, dayContainerAlt2, dayDate2, dayShortDate2, dayEditText2, dayName2, dayFullName2, actionButton6, actionButton2, contentLayout, actionButton9, parentLayout, loadingLayout, floatingButton, actionButton5, actionButton7, actionButton8, actionButton3, weekNumberLayout, weekNumberText, actionButton4);
        }
        // getResourceName renders the id as package:type/name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
