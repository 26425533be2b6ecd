/*
 * Turns the activity_template1 view tree into typed fields. inflate builds the layout without a
 * parent and hands the root to bind, which looks up ids in a fixed order and reaches the
 * constructor only when all are found. Some looked-up views are only checked for presence and then
 * dropped, so the layout must keep them though no field refers to them. The constructor stores the
 * found views and points the dayNEdt, dayNTxt and mainBodyLayout fields at some of the same
 * objects. The first missing id ends in a NullPointerException naming it.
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
 * Every field is final and set once by the constructor, so a binding never switches views; binding
 * another root means calling bind again, which builds a new instance and repeats every lookup.
 */
public final class ActivityTemplate1Binding implements ViewBinding {
    /**
     * The root given to bind, also returned by getRoot; bind casts its argument to LinearLayout
     * only after every child lookup has passed.
     */
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout headerLayout;

    /**
     * leftImage and rightImage are found only after nine board ids that are never stored, so those
     * board views gate the images too.
     */
    @NonNull
    public final ImageView leftImage;

    @NonNull
    public final ImageView rightImage;

    @NonNull
    public final LinearLayout row1Layout;

    @NonNull
    public final TextView row1Title;

    @NonNull
    public final LinedTextView row1Lines;

    /**
     * Kept under this name only; no day alias in this class points at a note of rows 1 to 7, so
     * code that fills day labels through day1Txt leaves this view untouched.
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
     * Row 8 is built differently from rows 1 to 7: bind takes only this container, row8Lines and
     * row8Note, and there is no row8Title field, so the eighth row has no title view to fill.
     */
    @NonNull
    public final LinearLayout row8Layout;

    @NonNull
    public final LinedTextView row8Lines;

    @NonNull
    public final TextView row8Note;

    /**
     * Filled from the view with id falseRate1; there is no footerLeft id, so renaming falseRate1
     * in the layout needs the same change in bind.
     */
    @NonNull
    public final RelativeLayout footerLeft;

    /**
     * Filled from id footerRightLayout, which bind reaches only after the leftLayout, left3,
     * left4, left6, left7 and footerLeftContent checks.
     */
    @NonNull
    public final RelativeLayout footerRight;

    /**
     * A LinearLayout, unlike the two RelativeLayout footer halves; the explicit cast in bind
     * enforces that class.
     */
    @NonNull
    public final LinearLayout footerLayout;

    /**
     * Filled from id right5, the last view bind stores; the three lookups after it are presence
     * checks.
     */
    @NonNull
    public final TextView footerText;

    /**
     * Names the template screens use for views above: dayNEdt is rowNLines, dayNTxt is the date
     * label the row's notes are keyed by (rowNTitle, and row8Note for the notes row), and
     * mainBodyLayout is the page in footerLeft.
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
    /**
     * Points at row8Lines, so unlike the text aliases, all eight editor aliases follow the row
     * number.
     */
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
    /**
     * Holds the same TextView as row8Note, so text written through day8Txt is what row8Note shows;
     * it is the one text alias here that does not point at a row title.
     */
    @NonNull
    public final TextView day8Txt;
    /**
     * The same instance as footerLeft, so a visibility or size change made through either name
     * shows through both; ActivityTemplate2Binding instead finds mainBodyLayout under its own id,
     * where it is a separate view.
     */
    @NonNull
    public final RelativeLayout mainBodyLayout;

    public ActivityTemplate1Binding(@NonNull LinearLayout rootView,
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
                                     @NonNull LinearLayout footerLayout, @NonNull TextView footerText) {
        // rootView becomes rootLayout; getRoot hands back exactly this object.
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
        // No new views arrive from here on: each alias reuses a parameter stored above, so for
        // every instance day1Edt == row1Lines and, further down, mainBodyLayout == footerLeft
        // hold.
        this.day1Edt = row1Lines;
        this.day2Edt = row2Lines;
        this.day3Edt = row3Lines;
        this.day4Edt = row4Lines;
        this.day5Edt = row5Lines;
        this.day6Edt = row6Lines;
        this.day7Edt = row7Lines;
        this.day8Edt = row8Lines;
        // Text aliases 1 to 7 take the row titles, the reverse of ActivityTemplate2Binding, where
        // day1Txt is row1Note; code moved between the two bindings reads a different view under
        // the same name.
        this.day1Txt = row1Title;
        this.day2Txt = row2Title;
        this.day3Txt = row3Title;
        this.day4Txt = row4Title;
        this.day5Txt = row5Title;
        this.day6Txt = row6Title;
        this.day7Txt = row7Title;
        this.day8Txt = row8Note;
        // footerLeft is reused here, so changing which view fills footerLeft in bind changes
        // mainBodyLayout too.
        this.mainBodyLayout = footerLeft;
    }

    /**
     * Narrows the return type of ViewBinding.getRoot to LinearLayout, which Java allows for an
     * override, so callers get the root's class without a cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        // When the binding came from inflate, this root has no parent yet; the caller attaches it
        // to a window or container.
        return rootLayout;
    }

    /**
     * Carries no nullness marks, but bind either returns a new binding or throws, so the result is
     * never null.
     */
    public static ActivityTemplate1Binding inflate(LayoutInflater inflater) {
        // A null parent means the root's own layout_ attributes are not turned into layout params
        // and the view stays detached; false for attachToRoot only matters when a parent is given.
        View root = inflater.inflate(R.layout.activity_template1, null, false);
        // All checks live in bind, so a root inflated this way goes through exactly the lookups a
        // root inflated elsewhere does.
        return bind(root);
    }

    /**
     * Each lookup sits one level inside the previous success, so the return is reached only when
     * all 61 lookups found a view. A null at any depth skips the rest of the chain: control falls
     * past every closing brace below it to the throw, with id still holding the failed id. No view
     * found before the failure is kept, and nothing is returned.
     */
    public static ActivityTemplate1Binding bind(View root) {
        // Set just before each lookup and never after, so at the throw it still holds the id that
        // failed. Example: rows 1 and 2 are complete, row3Layout and row3Title are found,
        // row3Lines is missing, so id equals R.id.row3Lines and the message ends in id/row3Lines.
        int id;
        // headerLayout is looked up first, so a root that is not a ViewGroup, for which
        // findChildViewById returns null on every id, fails here and the message names
        // headerLayout.
        id = R.id.headerLayout;
        // findChildViewById walks root's children in order and returns the first match below them,
        // so with duplicate ids the view under the earlier child wins, and an id set on root
        // itself is never matched.
        RelativeLayout headerLayout = (RelativeLayout) ViewBindings.findChildViewById(root, id);
        if (headerLayout != null) {
            // leftBoard through left_leftBoard are presence checks: each view found is discarded
            // at once, yet its absence still makes bind throw, so deleting one from the layout
            // breaks binding although no field uses it. With leftBoard alone absent, bind throws
            // right after headerLayout and names leftBoard.
            id = R.id.leftBoard;
            if (ViewBindings.findChildViewById(root, id) != null) {
                // Each board lookup searches again from root, so this chain walks the tree once
                // per id rather than reusing earlier results.
                id = R.id.left_board1;
                if (ViewBindings.findChildViewById(root, id) != null) {
                    id = R.id.left_board2;
                    if (ViewBindings.findChildViewById(root, id) != null) {
                        id = R.id.left_board3;
                        if (ViewBindings.findChildViewById(root, id) != null) {
                            // Example: a layout with left_board1 to left_board3 but no left_board5
                            // passes four checks after headerLayout and fails here, naming
                            // left_board5.
                            id = R.id.left_board5;
                            if (ViewBindings.findChildViewById(root, id) != null) {
                                id = R.id.left_board6;
                                if (ViewBindings.findChildViewById(root, id) != null) {
                                    id = R.id.left_board7;
                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                        id = R.id.left_board8;
                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                            // The last of nine left board checks; only once it
                                            // passes does bind go back to storing views, starting
                                            // with leftImage.
                                            id = R.id.left_leftBoard;
                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                id = R.id.leftImage;
                                                // The explicit cast throws ClassCastException when
                                                // the view under this id is not an ImageView, so a
                                                // changed view type fails differently from a missing
                                                // view and never reaches the message below.
                                                ImageView leftImage = (ImageView) ViewBindings.findChildViewById(root, id);
                                                if (leftImage != null) {
                                                    id = R.id.rightImage;
                                                    ImageView rightImage = (ImageView) ViewBindings.findChildViewById(root, id);
                                                    if (rightImage != null) {
                                                        // rightMain is checked and dropped; it lies between
                                                        // rightImage and the first row, so its absence is
                                                        // reported ahead of any row id.
                                                        id = R.id.rightMain;
                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                            // Rows are looked up one at a time, container,
                                                            // title, lines, note, so the first failure reported
                                                            // is in the lowest-numbered incomplete row even if
                                                            // later rows are also broken.
                                                            id = R.id.row1Layout;
                                                            LinearLayout row1Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                            if (row1Layout != null) {
                                                                id = R.id.row1Title;
                                                                TextView row1Title = (TextView) ViewBindings.findChildViewById(root, id);
                                                                if (row1Title != null) {
                                                                    id = R.id.row1Lines;
                                                                    // Cast to LinedTextView, so the layout must declare
                                                                    // that class under row1Lines; a plain TextView there
                                                                    // throws ClassCastException at the cast, before the
                                                                    // null check runs.
                                                                    LinedTextView row1Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                    if (row1Lines != null) {
                                                                        id = R.id.row1Note;
                                                                        // row1Note completes row 1; bind reads no text from
                                                                        // any row view, it only collects them.
                                                                        TextView row1Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                        if (row1Note != null) {
                                                                            // Row 2 repeats row 1's four lookups with its own
                                                                            // ids, and rows 3 to 7 below follow the same
                                                                            // pattern; all 28 views of rows 1 to 7 end up
                                                                            // stored.
                                                                            id = R.id.row2Layout;
                                                                            LinearLayout row2Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                            if (row2Layout != null) {
                                                                                id = R.id.row2Title;
                                                                                TextView row2Title = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                if (row2Title != null) {
                                                                                    id = R.id.row2Lines;
                                                                                    LinedTextView row2Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                                    if (row2Lines != null) {
                                                                                        id = R.id.row2Note;
                                                                                        TextView row2Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                        if (row2Note != null) {
                                                                                            // Example: if row3Layout is missing, the eight views
                                                                                            // of rows 1 and 2 have already been found and are
                                                                                            // discarded along with the rest when the exception
                                                                                            // is thrown.
                                                                                            id = R.id.row3Layout;
                                                                                            LinearLayout row3Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                            if (row3Layout != null) {
                                                                                                id = R.id.row3Title;
                                                                                                TextView row3Title = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                if (row3Title != null) {
                                                                                                    id = R.id.row3Lines;
                                                                                                    LinedTextView row3Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                                                    if (row3Lines != null) {
                                                                                                        id = R.id.row3Note;
                                                                                                        TextView row3Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                        if (row3Note != null) {
                                                                                                            id = R.id.row4Layout;
                                                                                                            LinearLayout row4Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                            if (row4Layout != null) {
                                                                                                                id = R.id.row4Title;
                                                                                                                TextView row4Title = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                if (row4Title != null) {
                                                                                                                    id = R.id.row4Lines;
                                                                                                                    LinedTextView row4Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                    if (row4Lines != null) {
                                                                                                                        id = R.id.row4Note;
                                                                                                                        TextView row4Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                        if (row4Note != null) {
                                                                                                                            id = R.id.row5Layout;
                                                                                                                            LinearLayout row5Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                            if (row5Layout != null) {
                                                                                                                                id = R.id.row5Title;
                                                                                                                                TextView row5Title = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                if (row5Title != null) {
                                                                                                                                    id = R.id.row5Lines;
                                                                                                                                    LinedTextView row5Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                    if (row5Lines != null) {
                                                                                                                                        id = R.id.row5Note;
                                                                                                                                        TextView row5Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                        if (row5Note != null) {
                                                                                                                                            id = R.id.row6Layout;
                                                                                                                                            LinearLayout row6Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                            if (row6Layout != null) {
                                                                                                                                                id = R.id.row6Title;
                                                                                                                                                TextView row6Title = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                if (row6Title != null) {
                                                                                                                                                    id = R.id.row6Lines;
                                                                                                                                                    LinedTextView row6Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                    if (row6Lines != null) {
                                                                                                                                                        id = R.id.row6Note;
                                                                                                                                                        TextView row6Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                        if (row6Note != null) {
                                                                                                                                                            id = R.id.row7Layout;
                                                                                                                                                            LinearLayout row7Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                            if (row7Layout != null) {
                                                                                                                                                                id = R.id.row7Title;
                                                                                                                                                                TextView row7Title = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                if (row7Title != null) {
                                                                                                                                                                    id = R.id.row7Lines;
                                                                                                                                                                    LinedTextView row7Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                    if (row7Lines != null) {
                                                                                                                                                                        // Example: a layout complete except for row7Note
                                                                                                                                                                        // passes 40 lookups and fails on this 41st, naming
                                                                                                                                                                        // row7Note.
                                                                                                                                                                        id = R.id.row7Note;
                                                                                                                                                                        TextView row7Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                        if (row7Note != null) {
                                                                                                                                                                            // Row 8 needs three views, not four; once row8Note
                                                                                                                                                                            // passes, every view the constructor turns into a
                                                                                                                                                                            // day alias has been found.
                                                                                                                                                                            id = R.id.row8Layout;
                                                                                                                                                                            LinearLayout row8Layout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                            if (row8Layout != null) {
                                                                                                                                                                                id = R.id.row8Lines;
                                                                                                                                                                                LinedTextView row8Lines = (LinedTextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                if (row8Lines != null) {
                                                                                                                                                                                    id = R.id.row8Note;
                                                                                                                                                                                    TextView row8Note = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                    if (row8Note != null) {
                                                                                                                                                                                        // rightboard1 and rightboard2 are presence checks
                                                                                                                                                                                        // between the last row and the footer; like the
                                                                                                                                                                                        // board ids before leftImage, they are found and
                                                                                                                                                                                        // dropped.
                                                                                                                                                                                        id = R.id.rightboard1;
                                                                                                                                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                            id = R.id.rightboard2;
                                                                                                                                                                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                id = R.id.falseRate1;
                                                                                                                                                                                                // The only source of footerLeft and, through the
                                                                                                                                                                                                // constructor, mainBodyLayout; a missing falseRate1
                                                                                                                                                                                                // view is therefore reported as falseRate1, not
                                                                                                                                                                                                // under either field name.
                                                                                                                                                                                                RelativeLayout footerLeft = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                if (footerLeft != null) {
                                                                                                                                                                                                    // leftLayout, left3, left4, left6 and left7 are
                                                                                                                                                                                                    // checked in that order and dropped; bind never
                                                                                                                                                                                                    // looks up a left5 id, so it is not required.
                                                                                                                                                                                                    id = R.id.leftLayout;
                                                                                                                                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                        id = R.id.left3;
                                                                                                                                                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                            id = R.id.left4;
                                                                                                                                                                                                            if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                id = R.id.left6;
                                                                                                                                                                                                                if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                    id = R.id.left7;
                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                        // footerLeftContent is the last left-side presence
                                                                                                                                                                                                                        // check before footerRightLayout, found and dropped
                                                                                                                                                                                                                        // like the others.
                                                                                                                                                                                                                        id = R.id.footerLeftContent;
                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                            id = R.id.footerRightLayout;
                                                                                                                                                                                                                            // All left-side ids come first, so a layout missing
                                                                                                                                                                                                                            // views on both sides reports a left one.
                                                                                                                                                                                                                            RelativeLayout footerRight = (RelativeLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                            if (footerRight != null) {
                                                                                                                                                                                                                                id = R.id.footerLayout;
                                                                                                                                                                                                                                LinearLayout footerLayout = (LinearLayout) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                if (footerLayout != null) {
                                                                                                                                                                                                                                    // rightLayout and rightLayout2 must both exist
                                                                                                                                                                                                                                    // before right5 is looked up; neither is kept.
                                                                                                                                                                                                                                    id = R.id.rightLayout;
                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                                        id = R.id.rightLayout2;
                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                                            id = R.id.right5;
                                                                                                                                                                                                                                            // right5 fills footerText; the field name differs
                                                                                                                                                                                                                                            // from the id, so the layout's right5 view is what
                                                                                                                                                                                                                                            // callers reach as footerText.
                                                                                                                                                                                                                                            TextView footerText = (TextView) ViewBindings.findChildViewById(root, id);
                                                                                                                                                                                                                                            if (footerText != null) {
                                                                                                                                                                                                                                                // right5Layout, right8 and truedateRate2 are the
                                                                                                                                                                                                                                                // last three presence checks, required although the
                                                                                                                                                                                                                                                // binding keeps none of them.
                                                                                                                                                                                                                                                id = R.id.right5Layout;
                                                                                                                                                                                                                                                if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                                                    id = R.id.right8;
                                                                                                                                                                                                                                                    if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                                                        // The final lookup: a tree holding every stored view
                                                                                                                                                                                                                                                        // but lacking truedateRate2 passes 60 lookups and
                                                                                                                                                                                                                                                        // still throws, naming truedateRate2.
                                                                                                                                                                                                                                                        id = R.id.truedateRate2;
                                                                                                                                                                                                                                                        if (ViewBindings.findChildViewById(root, id) != null) {
                                                                                                                                                                                                                                                            // Reached only with every lookup non-null; the root
                                                                                                                                                                                                                                                            // cast to LinearLayout comes last, so a root of
                                                                                                                                                                                                                                                            // another class throws ClassCastException only after
                                                                                                                                                                                                                                                            // all 61 child lookups succeeded.
                                                                                                                                                                                                                                                            return new ActivityTemplate1Binding((LinearLayout) root, headerLayout, leftImage, rightImage,
                                                                                                                                                                                                                                                                    row1Layout, row1Title, row1Lines, row1Note, row2Layout, row2Title, row2Lines, row2Note,
                                                                                                                                                                                                                                                                    row3Layout, row3Title, row3Lines, row3Note, row4Layout, row4Title, row4Lines, row4Note,
                                                                                                                                                                                                                                                                    row5Layout, row5Title, row5Lines, row5Note, row6Layout, row6Title, row6Lines, row6Note,
                                                                                                                                                                                                                                                                    row7Layout, row7Title, row7Lines, row7Note, row8Layout, row8Lines, row8Note,
                                                                                                                                                                                                                                                                    footerLeft, footerRight, footerLayout, footerText);
                                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                                }
                                                                                                                                                                                                                                            }
                                                                                                                                                                                                                                        }
                                                                                                                                                                                                                                    }
                                                                                                                                                                                                                                }
                                                                                                                                                                                                                            }
                                                                                                                                                                                                                        }
                                                                                                                                                                                                                    }
                                                                                                                                                                                                                }
                                                                                                                                                                                                            }
                                                                                                                                                                                                        }
                                                                                                                                                                                                    }
                                                                                                                                                                                                }
                                                                                                                                                                                            }
                                                                                                                                                                                        }
                                                                                                                                                                                    }
                                                                                                                                                                                }
                                                                                                                                                                            }
                                                                                                                                                                        }
                                                                                                                                                                    }
                                                                                                                                                                }
                                                                                                                                                            }
                                                                                                                                                        }
                                                                                                                                                    }
                                                                                                                                                }
                                                                                                                                            }
                                                                                                                                        }
                                                                                                                                    }
                                                                                                                                }
                                                                                                                            }
                                                                                                                        }
                                                                                                                    }
                                                                                                                }
                                                                                                            }
                                                                                                        }
                                                                                                    }
                                                                                                }
                                                                                            }
                                                                                        }
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }

        // getResourceName turns the failed id into its package-qualified name (package, then id/,
        // then the entry), and the result is thrown as a NullPointerException even though no null
        // was dereferenced.
        throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(id)));
    }
}
