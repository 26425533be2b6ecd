/*
 * Turns the activity_template2 view tree into typed fields. inflate builds the layout without a
 * parent and passes its root to bind, which looks up each view in a fixed order inside a labeled
 * block and calls the constructor only when none is null. Every id bind looks up is kept in a
 * field, and mainBodyLayout is found under its own id rather than shared with footerLeft. The
 * constructor stores the views and points the dayNEdt and dayNTxt fields at the row lines and row
 * notes. The first missing id ends in a NullPointerException that names it.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;
import com.rallerel.weeklyplanner.utils.LinedTextView;

/**
 * Same fields and types as ActivityTemplate1Binding, plus mainBodyLayout, the page that wraps
 * footerLayout. inflate and bind look up every view of R.layout.activity_template2.
 */
public final class ActivityTemplate2Binding implements ViewBinding {
    /**
     * The view bind received, cast to LinearLayout only at the return after all 39 child lookups
     * pass; getRoot hands back this object.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * leftImage and rightImage follow headerLayout directly, with none of the unstored board
     * checks that ActivityTemplate1Binding makes between them.
     */
    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    /**
     * Rows 1 to 7 each get container, title, lines and note in that order, so the first failure
     * reported lies in the lowest incomplete row.
     */
    @NonNull
    public final LinearLayout row1Layout;

    /**
     * Kept under this name only: day1Txt points at row1Note, so labels written through day1Txt
     * leave this title as it was.
     */
    @NonNull
    public final TextView row1Title;

    @NonNull
    public final LinedTextView row1Lines;

    /**
     * The same TextView as day1Txt; text set through either field lands here, and the same holds
     * for rows 2 to 8.
     */
    @NonNull
    public final TextView row1Note;

    @NonNull
    public final LinearLayout row2Layout;

    @NonNull
    public final TextView row2Title;

    @NonNull
    public final LinedTextView row2Lines;

    @NonNull
    public final TextView row2Note;

    @NonNull
    public final LinearLayout row3Layout;

    @NonNull
    public final TextView row3Title;

    @NonNull
    public final LinedTextView row3Lines;

    @NonNull
    public final TextView row3Note;

    @NonNull
    public final LinearLayout row4Layout;

    @NonNull
    public final TextView row4Title;

    @NonNull
    public final LinedTextView row4Lines;

    @NonNull
    public final TextView row4Note;

    @NonNull
    public final LinearLayout row5Layout;

    @NonNull
    public final TextView row5Title;

    @NonNull
    public final LinedTextView row5Lines;

    @NonNull
    public final TextView row5Note;

    @NonNull
    public final LinearLayout row6Layout;

    @NonNull
    public final TextView row6Title;

    @NonNull
    public final LinedTextView row6Lines;

    @NonNull
    public final TextView row6Note;

    @NonNull
    public final LinearLayout row7Layout;

    @NonNull
    public final TextView row7Title;

    @NonNull
    public final LinedTextView row7Lines;

    @NonNull
    public final TextView row7Note;

    /**
     * Row 8 has no title here; bind looks up only this container, row8Lines and row8Note.
     */
    @NonNull
    public final LinearLayout row8Layout;

    @NonNull
    public final LinedTextView row8Lines;

    @NonNull
    public final TextView row8Note;

    /**
     * Filled from id falseRate1. mainBodyLayout comes from a different id, and a view has one id,
     * so here the two fields are separate views, unlike ActivityTemplate1Binding, where they are
     * one object.
     */
    @NonNull
    public final RelativeLayout footerLeft;

    /**
     * Filled from id footerRightLayout, looked up after falseRate1 and before footerLayout.
     */
    @NonNull
    public final RelativeLayout footerRight;

    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Filled from the TextView with id right5; no id named footerText is looked up.
     */
    @NonNull
    public final TextView footerText;

    @NonNull
    public final RelativeLayout mainBodyLayout;

    /**
     * Names the screen uses for views above: dayNEdt is rowNLines, and dayNTxt is the date label
     * the row's notes are keyed by (rowNNote here, row8Note for the notes row).
     */
    @NonNull
    public final LinedTextView day1Edt;
    @NonNull
    public final LinedTextView day2Edt;
    @NonNull
    public final LinedTextView day3Edt;
    @NonNull
    public final LinedTextView day4Edt;
    @NonNull
    public final LinedTextView day5Edt;
    @NonNull
    public final LinedTextView day6Edt;
    @NonNull
    public final LinedTextView day7Edt;
    @NonNull
    public final LinedTextView day8Edt;
    @NonNull
    public final TextView day1Txt;
    @NonNull
    public final TextView day2Txt;
    @NonNull
    public final TextView day3Txt;
    @NonNull
    public final TextView day4Txt;
    @NonNull
    public final TextView day5Txt;
    @NonNull
    public final TextView day6Txt;
    @NonNull
    public final TextView day7Txt;
    @NonNull
    public final TextView day8Txt;

    /**
     * Stores references only: no lookups and no null checks run here, so a direct caller must
     * supply 40 views, root included, in this order, with mainBodyLayout as its own last argument.
     */
    public ActivityTemplate2Binding(@NonNull LinearLayout rootView,
                                     @NonNull RelativeLayout headerLayout, @NonNull ImageView leftImage, @NonNull ImageView rightImage, @NonNull LinearLayout row1Layout,
                                     @NonNull TextView row1Title, @NonNull LinedTextView row1Lines, @NonNull TextView row1Note,
                                     @NonNull LinearLayout row2Layout, @NonNull TextView row2Title, @NonNull LinedTextView row2Lines,
                                     @NonNull TextView row2Note, @NonNull LinearLayout row3Layout, @NonNull TextView row3Title,
                                     @NonNull LinedTextView row3Lines, @NonNull TextView row3Note, @NonNull LinearLayout row4Layout,
                                     @NonNull TextView row4Title, @NonNull LinedTextView row4Lines, @NonNull TextView row4Note,
                                     @NonNull LinearLayout row5Layout, @NonNull TextView row5Title, @NonNull LinedTextView row5Lines,
                                     @NonNull TextView row5Note, @NonNull LinearLayout row6Layout, @NonNull TextView row6Title,
                                     @NonNull LinedTextView row6Lines, @NonNull TextView row6Note, @NonNull LinearLayout row7Layout,
                                     @NonNull TextView row7Title, @NonNull LinedTextView row7Lines, @NonNull TextView row7Note,
                                     @NonNull LinearLayout row8Layout, @NonNull LinedTextView row8Lines, @NonNull TextView row8Note,
                                     @NonNull RelativeLayout footerLeft, @NonNull RelativeLayout footerRight,
                                     @NonNull LinearLayout footerLayout, @NonNull TextView footerText,
                                     @NonNull RelativeLayout mainBodyLayout) {
        this.rootLayout = rootView;
        this.headerLayout = headerLayout;
        this.leftImage = leftImage;
        this.rightImage = rightImage;
        this.row1Layout = row1Layout;
        this.row1Title = row1Title;
        this.row1Lines = row1Lines;
        this.row1Note = row1Note;
        this.row2Layout = row2Layout;
        this.row2Title = row2Title;
        this.row2Lines = row2Lines;
        this.row2Note = row2Note;
        this.row3Layout = row3Layout;
        this.row3Title = row3Title;
        this.row3Lines = row3Lines;
        this.row3Note = row3Note;
        this.row4Layout = row4Layout;
        this.row4Title = row4Title;
        this.row4Lines = row4Lines;
        this.row4Note = row4Note;
        this.row5Layout = row5Layout;
        this.row5Title = row5Title;
        this.row5Lines = row5Lines;
        this.row5Note = row5Note;
        this.row6Layout = row6Layout;
        this.row6Title = row6Title;
        this.row6Lines = row6Lines;
        this.row6Note = row6Note;
        this.row7Layout = row7Layout;
        this.row7Title = row7Title;
        this.row7Lines = row7Lines;
        this.row7Note = row7Note;
        this.row8Layout = row8Layout;
        this.row8Lines = row8Lines;
        this.row8Note = row8Note;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        // Taken from its own parameter rather than copied from footerLeft, so a binding made by
        // bind holds two different footer and page views.
        this.mainBodyLayout = mainBodyLayout;
        this.day1Edt = row1Lines;
        this.day2Edt = row2Lines;
        this.day3Edt = row3Lines;
        this.day4Edt = row4Lines;
        this.day5Edt = row5Lines;
        this.day6Edt = row6Lines;
        this.day7Edt = row7Lines;
        this.day8Edt = row8Lines;
        // The text aliases take the notes: reading day1Txt here gives row1Note's text, while in
        // ActivityTemplate1Binding the same field name reads row1Title.
        this.day1Txt = row1Note;
        this.day2Txt = row2Note;
        this.day3Txt = row3Note;
        this.day4Txt = row4Note;
        this.day5Txt = row5Note;
        this.day6Txt = row6Note;
        this.day7Txt = row7Note;
        this.day8Txt = row8Note;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // When the binding came from inflate, this root has no parent yet; the caller attaches it.
        return rootLayout;
    }

    @NonNull
    public static ActivityTemplate2Binding inflate(@NonNull LayoutInflater inflater) {
        // A null parent leaves the root detached and without layout params from a parent; all
        // checks are left to bind, which returns a binding or throws, so inflate never returns
        // null.
        return bind(inflater.inflate(R.layout.activity_template2, null, false));
    }

    /**
     * Each step sets id, looks the view up and breaks out of the labeled block on null, which
     * skips the return and lands on the throw with id still set to the failed lookup.
     */
    @NonNull
    public static ActivityTemplate2Binding bind(@NonNull View rootView) {
        int id;
        // Example: if row5Lines is missing, rows 1 to 4, row5Layout and row5Title pass, which is
        // 21 lookups, and the break leaves id at R.id.row5Lines, so the message names row5Lines.
        missingId: {
            id = R.id.headerLayout;
            // The compiler inserts the cast to RelativeLayout at this assignment, so a view of
            // another class under this id throws ClassCastException instead of reaching the throw
            // below. A root that is not a ViewGroup makes findChildViewById return null, failing
            // here on headerLayout.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.leftImage;
            ImageView leftImage = ViewBindings.findChildViewById(rootView, id);
            if (leftImage == null) {
                break missingId;
            }
            id = R.id.rightImage;
            ImageView rightImage = ViewBindings.findChildViewById(rootView, id);
            if (rightImage == null) {
                break missingId;
            }
            id = R.id.row1Layout;
            LinearLayout row1Layout = ViewBindings.findChildViewById(rootView, id);
            if (row1Layout == null) {
                break missingId;
            }
            id = R.id.row1Title;
            TextView row1Title = ViewBindings.findChildViewById(rootView, id);
            if (row1Title == null) {
                break missingId;
            }
            id = R.id.row1Lines;
            LinedTextView row1Lines = ViewBindings.findChildViewById(rootView, id);
            if (row1Lines == null) {
                break missingId;
            }
            id = R.id.row1Note;
            TextView row1Note = ViewBindings.findChildViewById(rootView, id);
            if (row1Note == null) {
                break missingId;
            }
            id = R.id.row2Layout;
            LinearLayout row2Layout = ViewBindings.findChildViewById(rootView, id);
            if (row2Layout == null) {
                break missingId;
            }
            id = R.id.row2Title;
            TextView row2Title = ViewBindings.findChildViewById(rootView, id);
            if (row2Title == null) {
                break missingId;
            }
            id = R.id.row2Lines;
            LinedTextView row2Lines = ViewBindings.findChildViewById(rootView, id);
            if (row2Lines == null) {
                break missingId;
            }
            id = R.id.row2Note;
            TextView row2Note = ViewBindings.findChildViewById(rootView, id);
            if (row2Note == null) {
                break missingId;
            }
            id = R.id.row3Layout;
            LinearLayout row3Layout = ViewBindings.findChildViewById(rootView, id);
            if (row3Layout == null) {
                break missingId;
            }
            id = R.id.row3Title;
            TextView row3Title = ViewBindings.findChildViewById(rootView, id);
            if (row3Title == null) {
                break missingId;
            }
            id = R.id.row3Lines;
            LinedTextView row3Lines = ViewBindings.findChildViewById(rootView, id);
            if (row3Lines == null) {
                break missingId;
            }
            id = R.id.row3Note;
            TextView row3Note = ViewBindings.findChildViewById(rootView, id);
            if (row3Note == null) {
                break missingId;
            }
            id = R.id.row4Layout;
            LinearLayout row4Layout = ViewBindings.findChildViewById(rootView, id);
            if (row4Layout == null) {
                break missingId;
            }
            id = R.id.row4Title;
            TextView row4Title = ViewBindings.findChildViewById(rootView, id);
            if (row4Title == null) {
                break missingId;
            }
            id = R.id.row4Lines;
            LinedTextView row4Lines = ViewBindings.findChildViewById(rootView, id);
            if (row4Lines == null) {
                break missingId;
            }
            id = R.id.row4Note;
            TextView row4Note = ViewBindings.findChildViewById(rootView, id);
            if (row4Note == null) {
                break missingId;
            }
            id = R.id.row5Layout;
            LinearLayout row5Layout = ViewBindings.findChildViewById(rootView, id);
            if (row5Layout == null) {
                break missingId;
            }
            id = R.id.row5Title;
            TextView row5Title = ViewBindings.findChildViewById(rootView, id);
            if (row5Title == null) {
                break missingId;
            }
            id = R.id.row5Lines;
            LinedTextView row5Lines = ViewBindings.findChildViewById(rootView, id);
            if (row5Lines == null) {
                break missingId;
            }
            id = R.id.row5Note;
            TextView row5Note = ViewBindings.findChildViewById(rootView, id);
            if (row5Note == null) {
                break missingId;
            }
            id = R.id.row6Layout;
            LinearLayout row6Layout = ViewBindings.findChildViewById(rootView, id);
            if (row6Layout == null) {
                break missingId;
            }
            id = R.id.row6Title;
            TextView row6Title = ViewBindings.findChildViewById(rootView, id);
            if (row6Title == null) {
                break missingId;
            }
            id = R.id.row6Lines;
            LinedTextView row6Lines = ViewBindings.findChildViewById(rootView, id);
            if (row6Lines == null) {
                break missingId;
            }
            id = R.id.row6Note;
            TextView row6Note = ViewBindings.findChildViewById(rootView, id);
            if (row6Note == null) {
                break missingId;
            }
            id = R.id.row7Layout;
            LinearLayout row7Layout = ViewBindings.findChildViewById(rootView, id);
            if (row7Layout == null) {
                break missingId;
            }
            id = R.id.row7Title;
            TextView row7Title = ViewBindings.findChildViewById(rootView, id);
            if (row7Title == null) {
                break missingId;
            }
            id = R.id.row7Lines;
            LinedTextView row7Lines = ViewBindings.findChildViewById(rootView, id);
            if (row7Lines == null) {
                break missingId;
            }
            id = R.id.row7Note;
            TextView row7Note = ViewBindings.findChildViewById(rootView, id);
            if (row7Note == null) {
                break missingId;
            }
            // Row 8 takes three lookups, with no title, so a title view in row 8 of the layout is
            // not required by bind.
            id = R.id.row8Layout;
            LinearLayout row8Layout = ViewBindings.findChildViewById(rootView, id);
            if (row8Layout == null) {
                break missingId;
            }
            id = R.id.row8Lines;
            LinedTextView row8Lines = ViewBindings.findChildViewById(rootView, id);
            if (row8Lines == null) {
                break missingId;
            }
            id = R.id.row8Note;
            TextView row8Note = ViewBindings.findChildViewById(rootView, id);
            if (row8Note == null) {
                break missingId;
            }
            // The view with id falseRate1 fills footerLeft; since the id differs from the field
            // name, a rename in the layout must be matched here.
            id = R.id.falseRate1;
            RelativeLayout footerLeft = ViewBindings.findChildViewById(rootView, id);
            if (footerLeft == null) {
                break missingId;
            }
            id = R.id.footerRightLayout;
            RelativeLayout footerRight = ViewBindings.findChildViewById(rootView, id);
            if (footerRight == null) {
                break missingId;
            }
            id = R.id.footerLayout;
            LinearLayout footerLayout = ViewBindings.findChildViewById(rootView, id);
            if (footerLayout == null) {
                break missingId;
            }
            // right5 is looked up after footerLayout and fills footerText; only mainBodyLayout
            // follows it.
            id = R.id.right5;
            TextView footerText = ViewBindings.findChildViewById(rootView, id);
            if (footerText == null) {
                break missingId;
            }
            // The last lookup, under mainBodyLayout's own id; a layout missing only this view
            // passes 38 lookups and then fails, naming mainBodyLayout.
            id = R.id.mainBodyLayout;
            RelativeLayout mainBodyLayout = ViewBindings.findChildViewById(rootView, id);
            if (mainBodyLayout == null) {
                break missingId;
            }
            // Reached only when every lookup found a view; the root cast comes here, so a root
            // that is not a LinearLayout throws ClassCastException only after all children were
            // found.
            return new ActivityTemplate2Binding((LinearLayout) rootView,
                    headerLayout, leftImage, rightImage, row1Layout, row1Title, row1Lines, row1Note,
                    row2Layout, row2Title, row2Lines, row2Note, row3Layout, row3Title, row3Lines,
                    row3Note, row4Layout, row4Title, row4Lines, row4Note, row5Layout, row5Title,
                    row5Lines, row5Note, row6Layout, row6Title, row6Lines, row6Note, row7Layout,
                    row7Title, row7Lines, row7Note, row8Layout, row8Lines, row8Note, footerLeft,
                    footerRight, footerLayout, footerText, mainBodyLayout);
        }
        // Java keeps labels and local variables in separate namespaces, so this String may reuse
        // the label's name; it holds the package-qualified name (package, id/ and the entry) of
        // the failed id.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as a NullPointerException although nothing was dereferenced; the message carries
        // the name built above.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
