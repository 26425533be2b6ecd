package com.rallerel.weeklyplanner.databinding;

import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rallerel.weeklyplanner.utils.LinedTextView;

/**
 * Shares the header, footer and rows 1 to 7 with the other templates. Row 8 here has a title and
 * ten EditText inputs, with no lines or note.
 */
public final class ActivityTemplate3Binding implements ViewBinding {
    @NonNull
    public final LinearLayout rootLayout;

    @NonNull
    public final RelativeLayout headerLayout;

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
     * Unlike the other two templates, row 8 has a title field and no LinedTextView.
     */
    @NonNull
    public final LinearLayout row8Layout;

    @NonNull
    public final TextView row8Title;

    /**
     * input1 to input10 are set in parameter order. Code that indexes them by number relies on the
     * caller passing them in that order.
     */
    @NonNull
    public final EditText input1;

    @NonNull
    public final EditText input2;

    @NonNull
    public final EditText input3;

    @NonNull
    public final EditText input4;

    @NonNull
    public final EditText input5;

    @NonNull
    public final EditText input6;

    @NonNull
    public final EditText input7;

    @NonNull
    public final EditText input8;

    @NonNull
    public final EditText input9;

    @NonNull
    public final EditText input10;

    @NonNull
    public final RelativeLayout footerLeft;

    @NonNull
    public final RelativeLayout footerRight;

    @NonNull
    public final LinearLayout footerLayout;

    @NonNull
    public final TextView footerText;

    public ActivityTemplate3Binding(@NonNull LinearLayout rootView,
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
                                     @NonNull LinearLayout row8Layout, @NonNull TextView row8Title, @NonNull EditText input1,
                                     @NonNull EditText input2, @NonNull EditText input3, @NonNull EditText input4,
                                     @NonNull EditText input5, @NonNull EditText input6, @NonNull EditText input7,
                                     @NonNull EditText input8, @NonNull EditText input9, @NonNull EditText input10,
                                     @NonNull RelativeLayout footerLeft, @NonNull RelativeLayout footerRight,
                                     @NonNull LinearLayout footerLayout, @NonNull TextView footerText) {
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
        this.row8Title = row8Title;
        this.input1 = input1;
        this.input2 = input2;
        this.input3 = input3;
        this.input4 = input4;
        this.input5 = input5;
        this.input6 = input6;
        this.input7 = input7;
        this.input8 = input8;
        this.input9 = input9;
        this.input10 = input10;
        this.footerLeft = footerLeft;
        this.footerRight = footerRight;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the rootView passed to the constructor.
        return rootLayout;
    }
}
