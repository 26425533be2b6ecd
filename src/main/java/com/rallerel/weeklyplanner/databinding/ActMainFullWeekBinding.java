/*
 * Holds typed references to the views of the act_main_full_week layout. These are a LinearLayout
 * root, ten action buttons, a CurlView, seven day blocks (two containers, four TextViews and a
 * note editor each), an eighth partial block, and a tail of cells and layouts. Both inflate
 * overloads inflate the layout and hand the root to bind, which looks up 78 children by id and
 * passes them to the constructor. The constructor stores them, then points 23 alias fields at
 * seven of the note editors and at two layouts, so one view can be reached under several names.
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
 * Has a parent-aware inflate and a public bind, so it can wrap a hierarchy the caller inflated or
 * attach to a container. All fields are final, so the binding does not change after construction.
 */
public final class ActMainFullWeekBinding implements ViewBinding {
    /**
     * Fields are not declared in constructor order. Read the constructor to see which argument
     * fills which field.
     */
    @NonNull
    public final LinearLayout mainLayout;
    /**
     * Filled from R.id.allViews as a LinearLayout. The two-day binding declares a field of the
     * same name as a RelativeLayout, so code shared by the two layouts cannot treat allViews as
     * one type.
     */
    @NonNull
    public final LinearLayout allViews;
    /**
     * Also reachable as quickActionsView; both fields hold the same object.
     */
    @NonNull
    public final LinearLayout floatingButton;
    @NonNull
    public final LinearLayout weekNumberLayout;
    /**
     * actionButton0 to actionButton9 are ten RelativeLayouts filled from ten separate ids. The
     * constructor receives them in numeric order, unlike their declaration order here.
     */
    @NonNull
    public final RelativeLayout actionButton0;
    @NonNull
    public final RelativeLayout actionButton9;
    /**
     * dayContainerN and dayContainerAltN are two distinct RelativeLayouts per day, each with its
     * own id, for N from 1 to 8. The eighth pair exists even though there are only seven full day
     * blocks.
     */
    @NonNull
    public final RelativeLayout dayContainer1;
    @NonNull
    public final RelativeLayout dayContainerAlt1;
    @NonNull
    public final RelativeLayout dayContainer2;
    @NonNull
    public final RelativeLayout dayContainerAlt2;
    @NonNull
    public final RelativeLayout dayContainer3;
    @NonNull
    public final RelativeLayout dayContainerAlt3;
    @NonNull
    public final RelativeLayout dayContainer4;
    @NonNull
    public final RelativeLayout dayContainerAlt4;
    @NonNull
    public final RelativeLayout dayContainer5;
    @NonNull
    public final RelativeLayout actionButton1;
    @NonNull
    public final RelativeLayout dayContainerAlt5;
    @NonNull
    public final RelativeLayout dayContainer6;
    @NonNull
    public final RelativeLayout dayContainerAlt6;
    @NonNull
    public final RelativeLayout dayContainer7;
    @NonNull
    public final RelativeLayout dayContainerAlt7;
    @NonNull
    public final RelativeLayout dayContainer8;
    @NonNull
    public final RelativeLayout dayContainerAlt8;
    @NonNull
    public final RelativeLayout contentLayout;
    /**
     * Looked up as a child like any other view; nothing in this class shows or hides it.
     */
    @NonNull
    public final RelativeLayout loadingLayout;
    @NonNull
    public final RelativeLayout overlayButton;
    @NonNull
    public final RelativeLayout actionButton2;
    /**
     * Also reachable as pageView; both fields hold the same object.
     */
    @NonNull
    public final RelativeLayout parentLayout;
    /**
     * dayCell1 to dayCell7 are RelativeLayouts separate from dayContainerN and dayContainerAltN.
     * No alias points at them, and there is no dayCell8 even though there is a dayContainer8.
     */
    @NonNull
    public final RelativeLayout dayCell1;
    @NonNull
    public final RelativeLayout dayCell2;
    @NonNull
    public final RelativeLayout dayCell3;
    @NonNull
    public final RelativeLayout dayCell4;
    @NonNull
    public final RelativeLayout dayCell5;
    @NonNull
    public final RelativeLayout dayCell6;
    @NonNull
    public final RelativeLayout dayCell7;
    @NonNull
    public final RelativeLayout actionButton3;
    @NonNull
    public final RelativeLayout actionButton4;
    @NonNull
    public final RelativeLayout actionButton5;
    @NonNull
    public final RelativeLayout actionButton6;
    @NonNull
    public final RelativeLayout actionButton7;
    @NonNull
    public final RelativeLayout actionButton8;
    /**
     * curlView is passed between actionButton9 and dayContainer1 in the constructor, after the two
     * leading LinearLayouts and the ten action buttons.
     */
    @NonNull
    public final CurlView curlView;
    /**
     * Declaration order mixes the days: dayShortDate1 and dayEditText1 sit among day 5's fields,
     * and dayDate1 sits among day 3's. This has no effect on binding, which goes by constructor
     * position.
     */
    @NonNull
    public final TextView dayDate5;
    @NonNull
    public final TextView dayShortDate5;
    @NonNull
    public final LinedEditText dayEditText5;
    @NonNull
    public final TextView dayName5;
    @NonNull
    public final TextView dayShortDate1;
    @NonNull
    public final LinedEditText dayEditText1;
    @NonNull
    public final TextView dayFullName5;
    @NonNull
    public final TextView dayDate6;
    @NonNull
    public final TextView dayShortDate6;
    @NonNull
    public final LinedEditText dayEditText6;
    @NonNull
    public final TextView dayName6;
    @NonNull
    public final TextView dayFullName6;
    @NonNull
    public final TextView dayDate7;
    @NonNull
    public final TextView dayShortDate7;
    @NonNull
    public final LinedEditText dayEditText7;
    @NonNull
    public final TextView dayName7;
    @NonNull
    public final TextView dayFullName7;
    @NonNull
    public final TextView weekNumberText;
    @NonNull
    public final TextView dayName1;
    /**
     * The eighth note editor has no alias fields, so it can be reached only under this name.
     */
    @NonNull
    public final LinedEditText dayEditText8;
    @NonNull
    public final TextView dayFullName1;
    @NonNull
    public final TextView dayDate2;
    @NonNull
    public final TextView dayShortDate2;
    @NonNull
    public final TextView dayName2;
    @NonNull
    public final TextView dayFullName2;
    @NonNull
    public final TextView dayDate3;
    @NonNull
    public final TextView dayDate1;
    @NonNull
    public final TextView dayShortDate3;
    @NonNull
    public final TextView dayName3;
    @NonNull
    public final TextView dayFullName3;
    @NonNull
    public final TextView dayDate4;
    @NonNull
    public final TextView dayShortDate4;
    @NonNull
    public final TextView dayName4;
    @NonNull
    public final TextView dayFullName4;
    /**
     * dayEditText2 to dayEditText4 are declared last but are passed in blocks 2 to 4 of the
     * constructor.
     */
    @NonNull
    public final LinedEditText dayEditText2;
    @NonNull
    public final LinedEditText dayEditText3;
    @NonNull
    public final LinedEditText dayEditText4;
    /**
     * Second names the callers use for views already bound above: the page, the quick actions
     * bar and the seven day notes (touchViewN, the ordinal names and dayNView are dayEditTextN).
     */
    @NonNull
    public final RelativeLayout pageView;
    @NonNull
    public final LinearLayout quickActionsView;
    /**
     * touchView1, firstDayEditText and day1View are all assigned dayEditText1, so text, listeners
     * or visibility set through any of the four names apply to the one view.
     */
    @NonNull
    public final LinedEditText touchView1;
    @NonNull
    public final LinedEditText firstDayEditText;
    @NonNull
    public final LinedEditText day1View;
    @NonNull
    public final LinedEditText touchView2;
    @NonNull
    public final LinedEditText secondDayEditText;
    @NonNull
    public final LinedEditText day2View;
    @NonNull
    public final LinedEditText touchView3;
    @NonNull
    public final LinedEditText thirdDayEditText;
    @NonNull
    public final LinedEditText day3View;
    @NonNull
    public final LinedEditText touchView4;
    @NonNull
    public final LinedEditText fourthDayEditText;
    @NonNull
    public final LinedEditText day4View;
    @NonNull
    public final LinedEditText touchView5;
    @NonNull
    public final LinedEditText fifthDayEditText;
    @NonNull
    public final LinedEditText day5View;
    @NonNull
    public final LinedEditText touchView6;
    @NonNull
    public final LinedEditText sixthDayEditText;
    @NonNull
    public final LinedEditText day6View;
    @NonNull
    public final LinedEditText touchView7;
    @NonNull
    public final LinedEditText seventhDayEditText;
    @NonNull
    public final LinedEditText day7View;

    /**
     * Arguments arrive in blocks. Block N, for N from 1 to 7, is dayContainerN, dayContainerAltN,
     * dayDateN, dayShortDateN, dayEditTextN, dayNameN and dayFullNameN. Block 8 keeps only
     * dayContainer8, dayContainerAlt8 and dayEditText8, with no TextViews. Neighbours share types,
     * so a swapped pair compiles and silently binds the wrong view.
     */
    public ActMainFullWeekBinding(@NonNull LinearLayout mainLayout, @NonNull LinearLayout allViews, @NonNull RelativeLayout actionButton0, @NonNull RelativeLayout actionButton1, @NonNull RelativeLayout actionButton2, @NonNull RelativeLayout actionButton3, @NonNull RelativeLayout actionButton4, @NonNull RelativeLayout actionButton5, @NonNull RelativeLayout actionButton6, @NonNull RelativeLayout actionButton7, @NonNull RelativeLayout actionButton8, @NonNull RelativeLayout actionButton9, @NonNull CurlView curlView, @NonNull RelativeLayout dayContainer1, @NonNull RelativeLayout dayContainerAlt1, @NonNull TextView dayDate1, @NonNull TextView dayShortDate1, @NonNull LinedEditText dayEditText1, @NonNull TextView dayName1, @NonNull TextView dayFullName1, @NonNull RelativeLayout dayContainer2, @NonNull RelativeLayout dayContainerAlt2, @NonNull TextView dayDate2, @NonNull TextView dayShortDate2, @NonNull LinedEditText dayEditText2, @NonNull TextView dayName2, @NonNull TextView dayFullName2, @NonNull RelativeLayout dayContainer3, @NonNull RelativeLayout dayContainerAlt3, @NonNull TextView dayDate3, @NonNull TextView dayShortDate3, @NonNull LinedEditText dayEditText3, @NonNull TextView dayName3, @NonNull TextView dayFullName3, @NonNull RelativeLayout dayContainer4, @NonNull RelativeLayout dayContainerAlt4, @NonNull TextView dayDate4, @NonNull TextView dayShortDate4, @NonNull LinedEditText dayEditText4, @NonNull TextView dayName4, @NonNull TextView dayFullName4, @NonNull RelativeLayout dayContainer5, @NonNull RelativeLayout dayContainerAlt5, @NonNull TextView dayDate5, @NonNull TextView dayShortDate5, @NonNull LinedEditText dayEditText5, @NonNull TextView dayName5, @NonNull TextView dayFullName5, @NonNull RelativeLayout dayContainer6, @NonNull RelativeLayout dayContainerAlt6, @NonNull TextView dayDate6, @NonNull TextView dayShortDate6, @NonNull LinedEditText dayEditText6, @NonNull TextView dayName6, @NonNull TextView dayFullName6, @NonNull RelativeLayout dayContainer7, @NonNull RelativeLayout dayContainerAlt7, @NonNull TextView dayDate7, @NonNull TextView dayShortDate7, @NonNull LinedEditText dayEditText7, @NonNull TextView dayName7, @NonNull TextView dayFullName7, @NonNull RelativeLayout dayContainer8, @NonNull RelativeLayout dayContainerAlt8, @NonNull LinedEditText dayEditText8, @NonNull RelativeLayout contentLayout, @NonNull RelativeLayout loadingLayout, @NonNull RelativeLayout overlayButton, @NonNull RelativeLayout parentLayout, @NonNull RelativeLayout dayCell1, @NonNull RelativeLayout dayCell2, @NonNull LinearLayout floatingButton, @NonNull RelativeLayout dayCell3, @NonNull RelativeLayout dayCell4, @NonNull RelativeLayout dayCell5, @NonNull RelativeLayout dayCell6, @NonNull LinearLayout weekNumberLayout, @NonNull TextView weekNumberText, @NonNull RelativeLayout dayCell7) {
        // mainLayout is the view given to bind, cast to LinearLayout, and getRoot returns it.
        // allViews is the first child looked up.
        this.mainLayout = mainLayout;
        this.allViews = allViews;
        // actionButton0 to actionButton9 are stored in numeric order, which is also their argument
        // order. A new button would have to be inserted at the same position here, in the
        // parameter list, and in bind.
        this.actionButton0 = actionButton0;
        this.actionButton1 = actionButton1;
        this.actionButton2 = actionButton2;
        this.actionButton3 = actionButton3;
        this.actionButton4 = actionButton4;
        this.actionButton5 = actionButton5;
        this.actionButton6 = actionButton6;
        this.actionButton7 = actionButton7;
        this.actionButton8 = actionButton8;
        this.actionButton9 = actionButton9;
        this.curlView = curlView;
        this.dayContainer1 = dayContainer1;
        this.dayContainerAlt1 = dayContainerAlt1;
        // dayDateN and dayShortDateN are adjacent TextView parameters, as are dayNameN and
        // dayFullNameN. Swapping either pair still compiles, so compare against bind's argument
        // list when editing a block.
        this.dayDate1 = dayDate1;
        this.dayShortDate1 = dayShortDate1;
        // The editor sits in the middle of each block, between the two date TextViews and the two
        // name TextViews, and is the one non-TextView among them.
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
        this.dayContainer3 = dayContainer3;
        this.dayContainerAlt3 = dayContainerAlt3;
        this.dayDate3 = dayDate3;
        this.dayShortDate3 = dayShortDate3;
        this.dayEditText3 = dayEditText3;
        this.dayName3 = dayName3;
        this.dayFullName3 = dayFullName3;
        this.dayContainer4 = dayContainer4;
        this.dayContainerAlt4 = dayContainerAlt4;
        this.dayDate4 = dayDate4;
        this.dayShortDate4 = dayShortDate4;
        this.dayEditText4 = dayEditText4;
        this.dayName4 = dayName4;
        this.dayFullName4 = dayFullName4;
        this.dayContainer5 = dayContainer5;
        this.dayContainerAlt5 = dayContainerAlt5;
        this.dayDate5 = dayDate5;
        this.dayShortDate5 = dayShortDate5;
        this.dayEditText5 = dayEditText5;
        this.dayName5 = dayName5;
        this.dayFullName5 = dayFullName5;
        this.dayContainer6 = dayContainer6;
        this.dayContainerAlt6 = dayContainerAlt6;
        this.dayDate6 = dayDate6;
        this.dayShortDate6 = dayShortDate6;
        this.dayEditText6 = dayEditText6;
        this.dayName6 = dayName6;
        this.dayFullName6 = dayFullName6;
        this.dayContainer7 = dayContainer7;
        this.dayContainerAlt7 = dayContainerAlt7;
        this.dayDate7 = dayDate7;
        this.dayShortDate7 = dayShortDate7;
        this.dayEditText7 = dayEditText7;
        this.dayName7 = dayName7;
        this.dayFullName7 = dayFullName7;
        // Block 8 stops after the editor; there are no dayDate8, dayShortDate8, dayName8 or
        // dayFullName8 fields to fill.
        this.dayContainer8 = dayContainer8;
        this.dayContainerAlt8 = dayContainerAlt8;
        this.dayEditText8 = dayEditText8;
        // From here the arguments leave the block pattern: contentLayout, loadingLayout,
        // overlayButton, parentLayout, dayCell1, dayCell2, floatingButton, dayCell3 to dayCell6,
        // weekNumberLayout, weekNumberText and dayCell7.
        this.contentLayout = contentLayout;
        this.loadingLayout = loadingLayout;
        this.overlayButton = overlayButton;
        this.parentLayout = parentLayout;
        this.dayCell1 = dayCell1;
        this.dayCell2 = dayCell2;
        this.floatingButton = floatingButton;
        this.dayCell3 = dayCell3;
        this.dayCell4 = dayCell4;
        this.dayCell5 = dayCell5;
        this.dayCell6 = dayCell6;
        this.weekNumberLayout = weekNumberLayout;
        this.weekNumberText = weekNumberText;
        this.dayCell7 = dayCell7;
        // The aliases are assigned last, from the parameters rather than the fields. Both hold the
        // same references, so the result is identical. Each alias is final and cannot later be
        // pointed at another view.
        this.pageView = parentLayout;
        this.quickActionsView = floatingButton;
        this.touchView1 = dayEditText1;
        this.firstDayEditText = dayEditText1;
        this.day1View = dayEditText1;
        this.touchView2 = dayEditText2;
        this.secondDayEditText = dayEditText2;
        this.day2View = dayEditText2;
        this.touchView3 = dayEditText3;
        this.thirdDayEditText = dayEditText3;
        this.day3View = dayEditText3;
        this.touchView4 = dayEditText4;
        this.fourthDayEditText = dayEditText4;
        this.day4View = dayEditText4;
        this.touchView5 = dayEditText5;
        this.fifthDayEditText = dayEditText5;
        this.day5View = dayEditText5;
        this.touchView6 = dayEditText6;
        this.sixthDayEditText = dayEditText6;
        this.day6View = dayEditText6;
        this.touchView7 = dayEditText7;
        this.seventhDayEditText = dayEditText7;
        this.day7View = dayEditText7;
    }

    /**
     * The root is mainLayout. Unlike ActMainTwoDaysBinding, the first RelativeLayout
     * (actionButton0) is just another field here, not the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.mainLayout;
    }

    @NonNull
    public static ActMainFullWeekBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root's layout params are dropped; use the
        // three-argument overload to keep them.
        return inflate(inflater, null, false);
    }

    /**
     * Inflates act_main_full_week against parent for layout params, then hands the view to bind.
     * getRoot on the result is the inflated view whether or not it was attached.
     */
    @NonNull
    public static ActMainFullWeekBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the call returns the inflated view, not parent. parent, when
        // non-null, only supplies layout params.
        View root = inflater.inflate(R.layout.act_main_full_week, parent, false);
        if (attachToParent) {
            // Runs only when attachToParent is true, so parent must be non-null then. The view is
            // added before bind runs, so a missing id throws after the view is already in parent.
            parent.addView(root);
        }
        // bind does the lookups, so the two inflate overloads and a direct bind call build the
        // binding the same way.
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActMainFullWeekBinding bind(@NonNull View rootView) {
        // id holds the id of the lookup in progress, so after a break it names the missing view.
        int id;
        // missingId is a labeled block: break missingId skips the return and falls to the throw.
        // The block cannot end normally, because its last statement returns.
        missingId: {
            // The root is not looked up. findChildViewById searches only its children, in order,
            // and returns the first match, so if an id appears twice the first occurrence in child
            // order is bound.
            id = R.id.allViews;
            LinearLayout allViews = ViewBindings.findChildViewById(rootView, id);
            if (allViews == null) break missingId;
            // The action buttons are looked up 0 to 9 in numeric order, matching the constructor.
            id = R.id.actionButton0;
            RelativeLayout actionButton0 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton0 == null) break missingId;
            id = R.id.actionButton1;
            RelativeLayout actionButton1 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton1 == null) break missingId;
            id = R.id.actionButton2;
            RelativeLayout actionButton2 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton2 == null) break missingId;
            id = R.id.actionButton3;
            RelativeLayout actionButton3 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton3 == null) break missingId;
            id = R.id.actionButton4;
            RelativeLayout actionButton4 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton4 == null) break missingId;
            id = R.id.actionButton5;
            RelativeLayout actionButton5 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton5 == null) break missingId;
            id = R.id.actionButton6;
            RelativeLayout actionButton6 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton6 == null) break missingId;
            id = R.id.actionButton7;
            RelativeLayout actionButton7 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton7 == null) break missingId;
            id = R.id.actionButton8;
            RelativeLayout actionButton8 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton8 == null) break missingId;
            id = R.id.actionButton9;
            RelativeLayout actionButton9 = ViewBindings.findChildViewById(rootView, id);
            if (actionButton9 == null) break missingId;
            // CurlView is the app's own class, and the assignment casts the found view to it.
            // Another class under R.id.curlView throws ClassCastException instead of taking the
            // missing-id path.
            id = R.id.curlView;
            CurlView curlView = ViewBindings.findChildViewById(rootView, id);
            if (curlView == null) break missingId;
            // Day blocks are looked up one after another. A layout missing dayName4 fails only
            // after blocks 1 to 3 and the first five views of block 4 have been found.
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
            // The editor is cast to LinedEditText at this assignment; a view of another class with
            // this id throws ClassCastException.
            id = R.id.dayEditText1;
            LinedEditText dayEditText1 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText1 == null) break missingId;
            id = R.id.dayName1;
            TextView dayName1 = ViewBindings.findChildViewById(rootView, id);
            if (dayName1 == null) break missingId;
            id = R.id.dayFullName1;
            TextView dayFullName1 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName1 == null) break missingId;
            // Block 2 begins. Its ids differ from block 1 only by the trailing digit. A slip that
            // kept a 1 would bind day 1's view twice and leave day 2's unbound, with no error.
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
            id = R.id.dayContainer3;
            RelativeLayout dayContainer3 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer3 == null) break missingId;
            id = R.id.dayContainerAlt3;
            RelativeLayout dayContainerAlt3 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt3 == null) break missingId;
            id = R.id.dayDate3;
            TextView dayDate3 = ViewBindings.findChildViewById(rootView, id);
            if (dayDate3 == null) break missingId;
            id = R.id.dayShortDate3;
            TextView dayShortDate3 = ViewBindings.findChildViewById(rootView, id);
            if (dayShortDate3 == null) break missingId;
            id = R.id.dayEditText3;
            LinedEditText dayEditText3 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText3 == null) break missingId;
            id = R.id.dayName3;
            TextView dayName3 = ViewBindings.findChildViewById(rootView, id);
            if (dayName3 == null) break missingId;
            id = R.id.dayFullName3;
            TextView dayFullName3 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName3 == null) break missingId;
            id = R.id.dayContainer4;
            RelativeLayout dayContainer4 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer4 == null) break missingId;
            id = R.id.dayContainerAlt4;
            RelativeLayout dayContainerAlt4 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt4 == null) break missingId;
            id = R.id.dayDate4;
            TextView dayDate4 = ViewBindings.findChildViewById(rootView, id);
            if (dayDate4 == null) break missingId;
            id = R.id.dayShortDate4;
            TextView dayShortDate4 = ViewBindings.findChildViewById(rootView, id);
            if (dayShortDate4 == null) break missingId;
            id = R.id.dayEditText4;
            LinedEditText dayEditText4 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText4 == null) break missingId;
            id = R.id.dayName4;
            TextView dayName4 = ViewBindings.findChildViewById(rootView, id);
            if (dayName4 == null) break missingId;
            id = R.id.dayFullName4;
            TextView dayFullName4 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName4 == null) break missingId;
            id = R.id.dayContainer5;
            RelativeLayout dayContainer5 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer5 == null) break missingId;
            id = R.id.dayContainerAlt5;
            RelativeLayout dayContainerAlt5 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt5 == null) break missingId;
            id = R.id.dayDate5;
            TextView dayDate5 = ViewBindings.findChildViewById(rootView, id);
            if (dayDate5 == null) break missingId;
            id = R.id.dayShortDate5;
            TextView dayShortDate5 = ViewBindings.findChildViewById(rootView, id);
            if (dayShortDate5 == null) break missingId;
            id = R.id.dayEditText5;
            LinedEditText dayEditText5 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText5 == null) break missingId;
            id = R.id.dayName5;
            TextView dayName5 = ViewBindings.findChildViewById(rootView, id);
            if (dayName5 == null) break missingId;
            id = R.id.dayFullName5;
            TextView dayFullName5 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName5 == null) break missingId;
            id = R.id.dayContainer6;
            RelativeLayout dayContainer6 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer6 == null) break missingId;
            id = R.id.dayContainerAlt6;
            RelativeLayout dayContainerAlt6 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt6 == null) break missingId;
            id = R.id.dayDate6;
            TextView dayDate6 = ViewBindings.findChildViewById(rootView, id);
            if (dayDate6 == null) break missingId;
            id = R.id.dayShortDate6;
            TextView dayShortDate6 = ViewBindings.findChildViewById(rootView, id);
            if (dayShortDate6 == null) break missingId;
            id = R.id.dayEditText6;
            LinedEditText dayEditText6 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText6 == null) break missingId;
            id = R.id.dayName6;
            TextView dayName6 = ViewBindings.findChildViewById(rootView, id);
            if (dayName6 == null) break missingId;
            id = R.id.dayFullName6;
            TextView dayFullName6 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName6 == null) break missingId;
            id = R.id.dayContainer7;
            RelativeLayout dayContainer7 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer7 == null) break missingId;
            id = R.id.dayContainerAlt7;
            RelativeLayout dayContainerAlt7 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt7 == null) break missingId;
            id = R.id.dayDate7;
            TextView dayDate7 = ViewBindings.findChildViewById(rootView, id);
            if (dayDate7 == null) break missingId;
            id = R.id.dayShortDate7;
            TextView dayShortDate7 = ViewBindings.findChildViewById(rootView, id);
            if (dayShortDate7 == null) break missingId;
            id = R.id.dayEditText7;
            LinedEditText dayEditText7 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText7 == null) break missingId;
            id = R.id.dayName7;
            TextView dayName7 = ViewBindings.findChildViewById(rootView, id);
            if (dayName7 == null) break missingId;
            id = R.id.dayFullName7;
            TextView dayFullName7 = ViewBindings.findChildViewById(rootView, id);
            if (dayFullName7 == null) break missingId;
            // Block 8 checks only three ids, so a layout without dayDate8 or the other TextViews
            // still binds.
            id = R.id.dayContainer8;
            RelativeLayout dayContainer8 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainer8 == null) break missingId;
            id = R.id.dayContainerAlt8;
            RelativeLayout dayContainerAlt8 = ViewBindings.findChildViewById(rootView, id);
            if (dayContainerAlt8 == null) break missingId;
            // dayEditText8 ends block 8 and, like the other editors, must be a LinedEditText.
            id = R.id.dayEditText8;
            LinedEditText dayEditText8 = ViewBindings.findChildViewById(rootView, id);
            if (dayEditText8 == null) break missingId;
            id = R.id.contentLayout;
            RelativeLayout contentLayout = ViewBindings.findChildViewById(rootView, id);
            if (contentLayout == null) break missingId;
            id = R.id.loadingLayout;
            RelativeLayout loadingLayout = ViewBindings.findChildViewById(rootView, id);
            if (loadingLayout == null) break missingId;
            id = R.id.overlayButton;
            RelativeLayout overlayButton = ViewBindings.findChildViewById(rootView, id);
            if (overlayButton == null) break missingId;
            // parentLayout is found here and later also stored as pageView; the alias needs no
            // lookup of its own.
            id = R.id.parentLayout;
            RelativeLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
            if (parentLayout == null) break missingId;
            id = R.id.dayCell1;
            RelativeLayout dayCell1 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell1 == null) break missingId;
            id = R.id.dayCell2;
            RelativeLayout dayCell2 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell2 == null) break missingId;
            // floatingButton is cast to LinearLayout, as is weekNumberLayout below. A
            // RelativeLayout with this id throws ClassCastException.
            id = R.id.floatingButton;
            LinearLayout floatingButton = ViewBindings.findChildViewById(rootView, id);
            if (floatingButton == null) break missingId;
            id = R.id.dayCell3;
            RelativeLayout dayCell3 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell3 == null) break missingId;
            id = R.id.dayCell4;
            RelativeLayout dayCell4 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell4 == null) break missingId;
            id = R.id.dayCell5;
            RelativeLayout dayCell5 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell5 == null) break missingId;
            id = R.id.dayCell6;
            RelativeLayout dayCell6 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell6 == null) break missingId;
            id = R.id.weekNumberLayout;
            LinearLayout weekNumberLayout = ViewBindings.findChildViewById(rootView, id);
            if (weekNumberLayout == null) break missingId;
            id = R.id.weekNumberText;
            TextView weekNumberText = ViewBindings.findChildViewById(rootView, id);
            if (weekNumberText == null) break missingId;
            // dayCell7 is the last lookup; only after it succeeds is a binding created.
            id = R.id.dayCell7;
            RelativeLayout dayCell7 = ViewBindings.findChildViewById(rootView, id);
            if (dayCell7 == null) break missingId;
            // rootView is cast to LinearLayout after all lookups succeed, so a root of another
            // class throws ClassCastException even though every child was found. The argument list
            // must match the constructor position by position.
            return new ActMainFullWeekBinding((LinearLayout) rootView, allViews, actionButton0, actionButton1, actionButton2, actionButton3, actionButton4, actionButton5, actionButton6, actionButton7, actionButton8, actionButton9, curlView, dayContainer1, dayContainerAlt1, dayDate1, dayShortDate1, dayEditText1, dayName1, dayFullName1, dayContainer2, dayContainerAlt2, dayDate2, dayShortDate2, dayEditText2, dayName2, dayFullName2, dayContainer3, dayContainerAlt3, dayDate3, dayShortDate3, dayEditText3, dayName3, dayFullName3, dayContainer4, dayContainerAlt4, dayDate4, dayShortDate4, dayEditText4, dayName4, dayFullName4, dayContainer5, dayContainerAlt5, dayDate5, dayShortDate5, dayEditText5, dayName5, dayFullName5, dayContainer6, dayContainerAlt6, dayDate6, dayShortDate6, dayEditText6, dayName6, dayFullName6, dayContainer7, dayContainerAlt7, dayDate7, dayShortDate7, dayEditText7, dayName7, dayFullName7, dayContainer8, dayContainerAlt8, dayEditText8, contentLayout, loadingLayout, overlayButton, parentLayout, dayCell1, dayCell2, floatingButton, dayCell3, dayCell4, dayCell5, dayCell6, weekNumberLayout, weekNumberText, dayCell7);
        }
        // getResourceName converts the numeric id into its package:type/name text for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
