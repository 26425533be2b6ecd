/*
 * Holds typed references to the views of the act_interface layout. The static inflate inflates the
 * layout with no parent and looks up 53 children by id, in the same order the constructor takes
 * them. It passes them, with the root cast to RelativeLayout, to the constructor, which only
 * stores them. The first id that is not found stops the lookups and is reported in a
 * NullPointerException. Callers read the public final fields directly; nothing is reassigned after
 * construction.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rallerel.weeklyplanner.R;
import com.rallerel.weeklyplanner.utils.LinedEditText;

/**
 * There is no bind(View) and no inflate overload that takes a parent. An instance therefore comes
 * either from inflate or from a direct constructor call that supplies all 54 views.
 */
public final class ActInterfaceBinding implements ViewBinding {
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout backButton;
    @NonNull
    public final RelativeLayout firstDayCard;
    @NonNull
    public final RelativeLayout secondDayCard;
    @NonNull
    public final RelativeLayout lastDayCard;
    /**
     * Filled from R.id.transparentSwitch. It is the first of five SwitchMaterial fields; the other
     * four sit together further down.
     */
    @NonNull
    public final SwitchMaterial transparentSwitch;
    @NonNull
    public final RelativeLayout themeColorLayout;
    /**
     * A TextView filled from R.id.weekNumberText. The same id name appears in
     * ActMainFullWeekBinding and ActMainTwoDaysBinding, but each binding looks it up only inside
     * its own inflated layout.
     */
    @NonNull
    public final TextView weekNumberText;
    @NonNull
    public final RelativeLayout weekNumberLayout;
    @NonNull
    public final LinearLayout firstDayHeaderOne;
    @NonNull
    public final RelativeLayout templateOne;
    @NonNull
    public final TextView firstDayNumber;
    @NonNull
    public final TextView firstDayShortName;
    /**
     * A LinedEditText from the app's utils package. Like every field, it is the view object inside
     * the inflated tree, so edits made through it show in that tree.
     */
    @NonNull
    public final LinedEditText notesPreview;
    @NonNull
    public final TextView firstDayDate;
    @NonNull
    public final TextView firstDayName;
    @NonNull
    public final LinearLayout firstDayHeaderTwo;
    @NonNull
    public final RelativeLayout templateTwo;
    @NonNull
    public final TextView secondDayNumber;
    @NonNull
    public final TextView secondDayShortName;
    @NonNull
    public final TextView secondDayDate;
    @NonNull
    public final TextView secondDayName;
    @NonNull
    public final LinearLayout secondDayHeaderOne;
    @NonNull
    public final LinearLayout secondDayHeaderTwo;
    @NonNull
    public final RelativeLayout resetRow;
    @NonNull
    public final TextView lastDayNumber;
    @NonNull
    public final TextView lastDayShortName;
    @NonNull
    public final TextView lastDayDate;
    @NonNull
    public final TextView lastDayName;
    @NonNull
    public final SeekBar fontSizeSeekBar;
    /**
     * Pairs by name with viewStyleTwoMark further down. Eight fields separate the two, in the
     * declarations and in the constructor alike, so keep both positions when adding views.
     */
    @NonNull
    public final ImageView viewStyleOneMark;
    @NonNull
    public final LinearLayout lastDayHeaderOne;
    @NonNull
    public final LinearLayout lastDayHeaderTwo;
    @NonNull
    public final TextView resetConfirm;
    @NonNull
    public final RelativeLayout resetLayout;
    /**
     * showHoursSwitch to quickActionsSwitch are four adjacent SwitchMaterial arguments in the
     * constructor; their position there is the only thing that tells them apart.
     */
    @NonNull
    public final SwitchMaterial showHoursSwitch;
    @NonNull
    public final SwitchMaterial weekStartSwitch;
    @NonNull
    public final SwitchMaterial weekNumberSwitch;
    @NonNull
    public final SwitchMaterial quickActionsSwitch;
    @NonNull
    public final ImageView viewStyleTwoMark;
    @NonNull
    public final ImageView timeFormatOneMark;
    @NonNull
    public final RelativeLayout timeFormatRow;
    @NonNull
    public final TextView resetCancel;
    @NonNull
    public final RelativeLayout timeFormatLayout;
    @NonNull
    public final TextView timeFormatSave;
    @NonNull
    public final ImageView timeFormatTwoMark;
    @NonNull
    public final ImageView weekViewOneMark;
    @NonNull
    public final ImageView weekViewTwoMark;
    @NonNull
    public final RelativeLayout weekViewRow;
    @NonNull
    public final TextView timeFormatCancel;
    @NonNull
    public final RelativeLayout weekViewLayout;
    @NonNull
    public final TextView weekViewSave;
    @NonNull
    public final LinearLayout lastDayColumn;
    @NonNull
    public final TextView weekViewCancel;

    /**
     * Arguments map one to one onto the fields in declaration order. Many neighbours share a type:
     * five RelativeLayouts open the list, and secondDayNumber to secondDayName, lastDayNumber to
     * lastDayName and timeFormatTwoMark to weekViewTwoMark each form a run. A swapped pair still compiles
     * and silently binds the wrong view, so keep call sites in exactly this order.
     */
    public ActInterfaceBinding(@NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout backButton, @NonNull RelativeLayout firstDayCard, @NonNull RelativeLayout secondDayCard, @NonNull RelativeLayout lastDayCard, @NonNull SwitchMaterial transparentSwitch, @NonNull RelativeLayout themeColorLayout, @NonNull TextView weekNumberText, @NonNull RelativeLayout weekNumberLayout, @NonNull LinearLayout firstDayHeaderOne, @NonNull RelativeLayout templateOne, @NonNull TextView firstDayNumber, @NonNull TextView firstDayShortName, @NonNull LinedEditText notesPreview, @NonNull TextView firstDayDate, @NonNull TextView firstDayName, @NonNull LinearLayout firstDayHeaderTwo, @NonNull RelativeLayout templateTwo, @NonNull TextView secondDayNumber, @NonNull TextView secondDayShortName, @NonNull TextView secondDayDate, @NonNull TextView secondDayName, @NonNull LinearLayout secondDayHeaderOne, @NonNull LinearLayout secondDayHeaderTwo, @NonNull RelativeLayout resetRow, @NonNull TextView lastDayNumber, @NonNull TextView lastDayShortName, @NonNull TextView lastDayDate, @NonNull TextView lastDayName, @NonNull SeekBar fontSizeSeekBar, @NonNull ImageView viewStyleOneMark, @NonNull LinearLayout lastDayHeaderOne, @NonNull LinearLayout lastDayHeaderTwo, @NonNull TextView resetConfirm, @NonNull RelativeLayout resetLayout, @NonNull SwitchMaterial showHoursSwitch, @NonNull SwitchMaterial weekStartSwitch, @NonNull SwitchMaterial weekNumberSwitch, @NonNull SwitchMaterial quickActionsSwitch, @NonNull ImageView viewStyleTwoMark, @NonNull ImageView timeFormatOneMark, @NonNull RelativeLayout timeFormatRow, @NonNull TextView resetCancel, @NonNull RelativeLayout timeFormatLayout, @NonNull TextView timeFormatSave, @NonNull ImageView timeFormatTwoMark, @NonNull ImageView weekViewOneMark, @NonNull ImageView weekViewTwoMark, @NonNull RelativeLayout weekViewRow, @NonNull TextView timeFormatCancel, @NonNull RelativeLayout weekViewLayout, @NonNull TextView weekViewSave, @NonNull LinearLayout lastDayColumn, @NonNull TextView weekViewCancel) {
        // Stores each argument as given, with no checks. A caller other than inflate is
        // responsible for passing the right view in each position.
        this.relativeLayout1 = relativeLayout1;
        this.backButton = backButton;
        this.firstDayCard = firstDayCard;
        this.secondDayCard = secondDayCard;
        this.lastDayCard = lastDayCard;
        this.transparentSwitch = transparentSwitch;
        this.themeColorLayout = themeColorLayout;
        this.weekNumberText = weekNumberText;
        this.weekNumberLayout = weekNumberLayout;
        this.firstDayHeaderOne = firstDayHeaderOne;
        this.templateOne = templateOne;
        this.firstDayNumber = firstDayNumber;
        this.firstDayShortName = firstDayShortName;
        this.notesPreview = notesPreview;
        this.firstDayDate = firstDayDate;
        this.firstDayName = firstDayName;
        this.firstDayHeaderTwo = firstDayHeaderTwo;
        this.templateTwo = templateTwo;
        this.secondDayNumber = secondDayNumber;
        this.secondDayShortName = secondDayShortName;
        this.secondDayDate = secondDayDate;
        this.secondDayName = secondDayName;
        this.secondDayHeaderOne = secondDayHeaderOne;
        this.secondDayHeaderTwo = secondDayHeaderTwo;
        this.resetRow = resetRow;
        this.lastDayNumber = lastDayNumber;
        this.lastDayShortName = lastDayShortName;
        this.lastDayDate = lastDayDate;
        this.lastDayName = lastDayName;
        this.fontSizeSeekBar = fontSizeSeekBar;
        this.viewStyleOneMark = viewStyleOneMark;
        this.lastDayHeaderOne = lastDayHeaderOne;
        this.lastDayHeaderTwo = lastDayHeaderTwo;
        this.resetConfirm = resetConfirm;
        this.resetLayout = resetLayout;
        this.showHoursSwitch = showHoursSwitch;
        this.weekStartSwitch = weekStartSwitch;
        this.weekNumberSwitch = weekNumberSwitch;
        this.quickActionsSwitch = quickActionsSwitch;
        this.viewStyleTwoMark = viewStyleTwoMark;
        this.timeFormatOneMark = timeFormatOneMark;
        this.timeFormatRow = timeFormatRow;
        this.resetCancel = resetCancel;
        this.timeFormatLayout = timeFormatLayout;
        this.timeFormatSave = timeFormatSave;
        this.timeFormatTwoMark = timeFormatTwoMark;
        this.weekViewOneMark = weekViewOneMark;
        this.weekViewTwoMark = weekViewTwoMark;
        this.weekViewRow = weekViewRow;
        this.timeFormatCancel = timeFormatCancel;
        this.weekViewLayout = weekViewLayout;
        this.weekViewSave = weekViewSave;
        this.lastDayColumn = lastDayColumn;
        this.weekViewCancel = weekViewCancel;
    }

    /**
     * Narrows ViewBinding.getRoot's View return type to RelativeLayout, so callers need no cast.
     * It returns the same object as the public relativeLayout1 field.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.relativeLayout1;
    }

    /**
     * Each field is named after the id it is bound from.
     */
    @NonNull
    public static ActInterfaceBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflater has no container to build layout params from, so the
        // root's layout_width and layout_height are dropped. The caller must attach getRoot
        // itself.
        View root = inflater.inflate(R.layout.act_interface, null, false);
        // Holds the id of the lookup in progress; after a break it is the id the throw reports.
        int id;
        // missingId is a labeled block: break missingId skips the return and lands on the throw.
        // The block cannot finish normally, because its last statement returns.
        missingId: {
            // Lookups follow constructor order after the root. findChildViewById searches the
            // root's children in order, not the root itself, and returns the first match. If an id
            // is duplicated, the first occurrence in that order is bound.
            id = R.id.backButton;
            RelativeLayout backButton = ViewBindings.findChildViewById(root, id);
            // Each failed lookup leaves the block at once, so later views are not searched and
            // only the first missing id is reported. For example, with backButton and resetRow
            // both absent, the message names backButton.
            if (backButton == null) {
                break missingId;
            }
            id = R.id.firstDayCard;
            RelativeLayout firstDayCard = ViewBindings.findChildViewById(root, id);
            if (firstDayCard == null) {
                break missingId;
            }
            id = R.id.secondDayCard;
            RelativeLayout secondDayCard = ViewBindings.findChildViewById(root, id);
            if (secondDayCard == null) {
                break missingId;
            }
            id = R.id.lastDayCard;
            RelativeLayout lastDayCard = ViewBindings.findChildViewById(root, id);
            if (lastDayCard == null) {
                break missingId;
            }
            // The generic lookup returns whatever view has this id, and the assignment casts it. A
            // view of another class under transparentSwitch therefore throws ClassCastException
            // here rather than breaking out.
            id = R.id.transparentSwitch;
            SwitchMaterial transparentSwitch = ViewBindings.findChildViewById(root, id);
            if (transparentSwitch == null) {
                break missingId;
            }
            id = R.id.themeColorLayout;
            RelativeLayout themeColorLayout = ViewBindings.findChildViewById(root, id);
            if (themeColorLayout == null) {
                break missingId;
            }
            id = R.id.weekNumberText;
            TextView weekNumberText = ViewBindings.findChildViewById(root, id);
            if (weekNumberText == null) {
                break missingId;
            }
            id = R.id.weekNumberLayout;
            RelativeLayout weekNumberLayout = ViewBindings.findChildViewById(root, id);
            if (weekNumberLayout == null) {
                break missingId;
            }
            // firstDayHeaderOne is the first LinearLayout lookup. The six header LinearLayouts
            // (One and Two for each of firstDay, secondDay and lastDay) plus lastDayColumn are the
            // only LinearLayouts, and the root is not one of them.
            id = R.id.firstDayHeaderOne;
            LinearLayout firstDayHeaderOne = ViewBindings.findChildViewById(root, id);
            if (firstDayHeaderOne == null) {
                break missingId;
            }
            id = R.id.templateOne;
            RelativeLayout templateOne = ViewBindings.findChildViewById(root, id);
            if (templateOne == null) {
                break missingId;
            }
            id = R.id.firstDayNumber;
            TextView firstDayNumber = ViewBindings.findChildViewById(root, id);
            if (firstDayNumber == null) {
                break missingId;
            }
            id = R.id.firstDayShortName;
            TextView firstDayShortName = ViewBindings.findChildViewById(root, id);
            if (firstDayShortName == null) {
                break missingId;
            }
            // notesPreview is cast to LinedEditText from the app's utils package, so the layout
            // must declare that class, or a subclass, under this id.
            id = R.id.notesPreview;
            LinedEditText notesPreview = ViewBindings.findChildViewById(root, id);
            if (notesPreview == null) {
                break missingId;
            }
            id = R.id.firstDayDate;
            TextView firstDayDate = ViewBindings.findChildViewById(root, id);
            if (firstDayDate == null) {
                break missingId;
            }
            id = R.id.firstDayName;
            TextView firstDayName = ViewBindings.findChildViewById(root, id);
            if (firstDayName == null) {
                break missingId;
            }
            id = R.id.firstDayHeaderTwo;
            LinearLayout firstDayHeaderTwo = ViewBindings.findChildViewById(root, id);
            if (firstDayHeaderTwo == null) {
                break missingId;
            }
            id = R.id.templateTwo;
            RelativeLayout templateTwo = ViewBindings.findChildViewById(root, id);
            if (templateTwo == null) {
                break missingId;
            }
            // secondDayNumber to secondDayName repeat the firstDay TextView ids, but with no notes
            // view among them. Their header LinearLayouts also come after the four TextViews
            // rather than around them, so the two day groups differ in shape.
            id = R.id.secondDayNumber;
            TextView secondDayNumber = ViewBindings.findChildViewById(root, id);
            if (secondDayNumber == null) {
                break missingId;
            }
            id = R.id.secondDayShortName;
            TextView secondDayShortName = ViewBindings.findChildViewById(root, id);
            if (secondDayShortName == null) {
                break missingId;
            }
            id = R.id.secondDayDate;
            TextView secondDayDate = ViewBindings.findChildViewById(root, id);
            if (secondDayDate == null) {
                break missingId;
            }
            id = R.id.secondDayName;
            TextView secondDayName = ViewBindings.findChildViewById(root, id);
            if (secondDayName == null) {
                break missingId;
            }
            id = R.id.secondDayHeaderOne;
            LinearLayout secondDayHeaderOne = ViewBindings.findChildViewById(root, id);
            if (secondDayHeaderOne == null) {
                break missingId;
            }
            id = R.id.secondDayHeaderTwo;
            LinearLayout secondDayHeaderTwo = ViewBindings.findChildViewById(root, id);
            if (secondDayHeaderTwo == null) {
                break missingId;
            }
            // resetRow is looked up between the second and last day groups. The other reset ids
            // (resetConfirm, resetLayout, resetCancel) come later and apart from each other.
            id = R.id.resetRow;
            RelativeLayout resetRow = ViewBindings.findChildViewById(root, id);
            if (resetRow == null) {
                break missingId;
            }
            id = R.id.lastDayNumber;
            TextView lastDayNumber = ViewBindings.findChildViewById(root, id);
            if (lastDayNumber == null) {
                break missingId;
            }
            id = R.id.lastDayShortName;
            TextView lastDayShortName = ViewBindings.findChildViewById(root, id);
            if (lastDayShortName == null) {
                break missingId;
            }
            id = R.id.lastDayDate;
            TextView lastDayDate = ViewBindings.findChildViewById(root, id);
            if (lastDayDate == null) {
                break missingId;
            }
            id = R.id.lastDayName;
            TextView lastDayName = ViewBindings.findChildViewById(root, id);
            if (lastDayName == null) {
                break missingId;
            }
            // fontSizeSeekBar is the only SeekBar lookup. It sits between the lastDay TextViews
            // and the lastDay header LinearLayouts.
            id = R.id.fontSizeSeekBar;
            SeekBar fontSizeSeekBar = ViewBindings.findChildViewById(root, id);
            if (fontSizeSeekBar == null) {
                break missingId;
            }
            id = R.id.viewStyleOneMark;
            ImageView viewStyleOneMark = ViewBindings.findChildViewById(root, id);
            if (viewStyleOneMark == null) {
                break missingId;
            }
            id = R.id.lastDayHeaderOne;
            LinearLayout lastDayHeaderOne = ViewBindings.findChildViewById(root, id);
            if (lastDayHeaderOne == null) {
                break missingId;
            }
            id = R.id.lastDayHeaderTwo;
            LinearLayout lastDayHeaderTwo = ViewBindings.findChildViewById(root, id);
            if (lastDayHeaderTwo == null) {
                break missingId;
            }
            id = R.id.resetConfirm;
            TextView resetConfirm = ViewBindings.findChildViewById(root, id);
            if (resetConfirm == null) {
                break missingId;
            }
            id = R.id.resetLayout;
            RelativeLayout resetLayout = ViewBindings.findChildViewById(root, id);
            if (resetLayout == null) {
                break missingId;
            }
            id = R.id.showHoursSwitch;
            SwitchMaterial showHoursSwitch = ViewBindings.findChildViewById(root, id);
            if (showHoursSwitch == null) {
                break missingId;
            }
            id = R.id.weekStartSwitch;
            SwitchMaterial weekStartSwitch = ViewBindings.findChildViewById(root, id);
            if (weekStartSwitch == null) {
                break missingId;
            }
            // weekNumberSwitch is a separate view from weekNumberText and weekNumberLayout, which
            // are looked up earlier; all three ids must exist in act_interface.
            id = R.id.weekNumberSwitch;
            SwitchMaterial weekNumberSwitch = ViewBindings.findChildViewById(root, id);
            if (weekNumberSwitch == null) {
                break missingId;
            }
            id = R.id.quickActionsSwitch;
            SwitchMaterial quickActionsSwitch = ViewBindings.findChildViewById(root, id);
            if (quickActionsSwitch == null) {
                break missingId;
            }
            id = R.id.viewStyleTwoMark;
            ImageView viewStyleTwoMark = ViewBindings.findChildViewById(root, id);
            if (viewStyleTwoMark == null) {
                break missingId;
            }
            // From here the time-format and week-view ids alternate, with resetCancel in between.
            // What matters is that the order still matches the constructor one to one, not any
            // grouping by name.
            id = R.id.timeFormatOneMark;
            ImageView timeFormatOneMark = ViewBindings.findChildViewById(root, id);
            if (timeFormatOneMark == null) {
                break missingId;
            }
            id = R.id.timeFormatRow;
            RelativeLayout timeFormatRow = ViewBindings.findChildViewById(root, id);
            if (timeFormatRow == null) {
                break missingId;
            }
            id = R.id.resetCancel;
            TextView resetCancel = ViewBindings.findChildViewById(root, id);
            if (resetCancel == null) {
                break missingId;
            }
            id = R.id.timeFormatLayout;
            RelativeLayout timeFormatLayout = ViewBindings.findChildViewById(root, id);
            if (timeFormatLayout == null) {
                break missingId;
            }
            // The save and cancel TextViews for timeFormat and weekView are looked up as ordinary
            // views. This class attaches no click handling to them or to any other view.
            id = R.id.timeFormatSave;
            TextView timeFormatSave = ViewBindings.findChildViewById(root, id);
            if (timeFormatSave == null) {
                break missingId;
            }
            id = R.id.timeFormatTwoMark;
            ImageView timeFormatTwoMark = ViewBindings.findChildViewById(root, id);
            if (timeFormatTwoMark == null) {
                break missingId;
            }
            id = R.id.weekViewOneMark;
            ImageView weekViewOneMark = ViewBindings.findChildViewById(root, id);
            if (weekViewOneMark == null) {
                break missingId;
            }
            id = R.id.weekViewTwoMark;
            ImageView weekViewTwoMark = ViewBindings.findChildViewById(root, id);
            if (weekViewTwoMark == null) {
                break missingId;
            }
            id = R.id.weekViewRow;
            RelativeLayout weekViewRow = ViewBindings.findChildViewById(root, id);
            if (weekViewRow == null) {
                break missingId;
            }
            id = R.id.timeFormatCancel;
            TextView timeFormatCancel = ViewBindings.findChildViewById(root, id);
            if (timeFormatCancel == null) {
                break missingId;
            }
            id = R.id.weekViewLayout;
            RelativeLayout weekViewLayout = ViewBindings.findChildViewById(root, id);
            if (weekViewLayout == null) {
                break missingId;
            }
            id = R.id.weekViewSave;
            TextView weekViewSave = ViewBindings.findChildViewById(root, id);
            if (weekViewSave == null) {
                break missingId;
            }
            // lastDayColumn is looked up near the end, far from the other lastDay ids, but still
            // at its constructor position, second to last.
            id = R.id.lastDayColumn;
            LinearLayout lastDayColumn = ViewBindings.findChildViewById(root, id);
            if (lastDayColumn == null) {
                break missingId;
            }
            // This is the last lookup. No binding object exists until it succeeds, so a failed
            // inflate leaves no partial binding, though the views have already been inflated.
            id = R.id.weekViewCancel;
            TextView weekViewCancel = ViewBindings.findChildViewById(root, id);
            if (weekViewCancel == null) {
                break missingId;
            }
            // The root is cast to RelativeLayout. A layout whose top element is another class
            // throws ClassCastException here, after all lookups have succeeded.
            return new ActInterfaceBinding((RelativeLayout) root, backButton, firstDayCard, secondDayCard, lastDayCard, transparentSwitch, themeColorLayout,
                    weekNumberText, weekNumberLayout, firstDayHeaderOne, templateOne, firstDayNumber,
                    firstDayShortName, notesPreview, firstDayDate, firstDayName, firstDayHeaderTwo,
                    templateTwo, secondDayNumber, secondDayShortName, secondDayDate, secondDayName,
                    secondDayHeaderOne, secondDayHeaderTwo, resetRow, lastDayNumber,
                    lastDayShortName, lastDayDate, lastDayName, fontSizeSeekBar, viewStyleOneMark,
                    lastDayHeaderOne, lastDayHeaderTwo, resetConfirm, resetLayout, showHoursSwitch,
                    weekStartSwitch, weekNumberSwitch, quickActionsSwitch, viewStyleTwoMark, timeFormatOneMark,
                    timeFormatRow, resetCancel, timeFormatLayout, timeFormatSave, timeFormatTwoMark,
                    weekViewOneMark, weekViewTwoMark, weekViewRow, timeFormatCancel, weekViewLayout,
                    weekViewSave, lastDayColumn, weekViewCancel);
        }
        // getResourceName turns the numeric id into its package:type/name form, so the message is
        // the fixed prefix followed by that name.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
