package com.rallerel.weeklyplanner.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rallerel.weeklyplanner.utils.LinedEditText;
import com.rallerel.weeklyplanner.utils.harismcurlview.CurlView;

/**
 * Holds final references to the views of this layout. The constructor takes them in eight repeated
 * blocks built around the LinedEditText fields, plus a CurlView and surrounding containers.
 */
public final class ActMainFullWeekBinding implements ViewBinding {
    /**
     * Fields are declared in name order (relativeLayout1, relativeLayout10 to relativeLayout19,
     * then relativeLayout2), not in constructor order. Read the constructor to see which argument
     * fills which field.
     */
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final RelativeLayout relativeLayout1;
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
    public final RelativeLayout relativeLayout16;
    @NonNull
    public final RelativeLayout relativeLayout17;
    @NonNull
    public final RelativeLayout relativeLayout18;
    @NonNull
    public final RelativeLayout relativeLayout19;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout20;
    @NonNull
    public final RelativeLayout relativeLayout21;
    @NonNull
    public final RelativeLayout relativeLayout22;
    @NonNull
    public final RelativeLayout relativeLayout23;
    @NonNull
    public final RelativeLayout relativeLayout24;
    @NonNull
    public final RelativeLayout relativeLayout25;
    @NonNull
    public final RelativeLayout relativeLayout26;
    @NonNull
    public final RelativeLayout relativeLayout27;
    @NonNull
    public final RelativeLayout relativeLayout28;
    @NonNull
    public final RelativeLayout relativeLayout29;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout30;
    @NonNull
    public final RelativeLayout relativeLayout31;
    @NonNull
    public final RelativeLayout relativeLayout32;
    @NonNull
    public final RelativeLayout relativeLayout33;
    @NonNull
    public final RelativeLayout relativeLayout34;
    @NonNull
    public final RelativeLayout relativeLayout35;
    @NonNull
    public final RelativeLayout relativeLayout36;
    @NonNull
    public final RelativeLayout relativeLayout37;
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
     * curlView is passed between relativeLayout10 and relativeLayout11 in the constructor, after
     * the two leading LinearLayouts and the first ten RelativeLayouts.
     */
    @NonNull
    public final CurlView curlView;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final LinedEditText linedEditText5;
    @NonNull
    public final TextView textView19;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final LinedEditText linedEditText1;
    @NonNull
    public final TextView textView20;
    @NonNull
    public final TextView textView21;
    @NonNull
    public final TextView textView22;
    @NonNull
    public final LinedEditText linedEditText6;
    @NonNull
    public final TextView textView23;
    @NonNull
    public final TextView textView24;
    @NonNull
    public final TextView textView25;
    @NonNull
    public final TextView textView26;
    @NonNull
    public final LinedEditText linedEditText7;
    @NonNull
    public final TextView textView27;
    @NonNull
    public final TextView textView28;
    @NonNull
    public final TextView textView29;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final LinedEditText linedEditText8;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final TextView textView16;
    /**
     * linedEditText2 to linedEditText4 are declared last but are passed in blocks 2 to 4 of the
     * constructor.
     */
    @NonNull
    public final LinedEditText linedEditText2;
    @NonNull
    public final LinedEditText linedEditText3;
    @NonNull
    public final LinedEditText linedEditText4;

    /**
     * Arguments arrive in blocks. Block n, for n from 1 to 7, is relativeLayout(9+2n),
     * relativeLayout(10+2n), two TextViews, linedEditTextn, then two more TextViews, the four
     * TextViews numbered 4n-3 to 4n. For n = 3 that is relativeLayout15, relativeLayout16,
     * textView9, textView10, linedEditText3, textView11, textView12. Block 8 keeps only
     * relativeLayout25, relativeLayout26 and linedEditText8, with no TextViews. Neighbours share
     * types, so a swapped pair compiles and silently binds the wrong view.
     */
    public ActMainFullWeekBinding(@NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7, @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout9, @NonNull RelativeLayout relativeLayout10, @NonNull CurlView curlView, @NonNull RelativeLayout relativeLayout11, @NonNull RelativeLayout relativeLayout12, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull LinedEditText linedEditText1, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout13, @NonNull RelativeLayout relativeLayout14, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinedEditText linedEditText2, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull RelativeLayout relativeLayout15, @NonNull RelativeLayout relativeLayout16, @NonNull TextView textView9, @NonNull TextView textView10, @NonNull LinedEditText linedEditText3, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull RelativeLayout relativeLayout17, @NonNull RelativeLayout relativeLayout18, @NonNull TextView textView13, @NonNull TextView textView14, @NonNull LinedEditText linedEditText4, @NonNull TextView textView15, @NonNull TextView textView16, @NonNull RelativeLayout relativeLayout19, @NonNull RelativeLayout relativeLayout20, @NonNull TextView textView17, @NonNull TextView textView18, @NonNull LinedEditText linedEditText5, @NonNull TextView textView19, @NonNull TextView textView20, @NonNull RelativeLayout relativeLayout21, @NonNull RelativeLayout relativeLayout22, @NonNull TextView textView21, @NonNull TextView textView22, @NonNull LinedEditText linedEditText6, @NonNull TextView textView23, @NonNull TextView textView24, @NonNull RelativeLayout relativeLayout23, @NonNull RelativeLayout relativeLayout24, @NonNull TextView textView25, @NonNull TextView textView26, @NonNull LinedEditText linedEditText7, @NonNull TextView textView27, @NonNull TextView textView28, @NonNull RelativeLayout relativeLayout25, @NonNull RelativeLayout relativeLayout26, @NonNull LinedEditText linedEditText8, @NonNull RelativeLayout relativeLayout27, @NonNull RelativeLayout relativeLayout28, @NonNull RelativeLayout relativeLayout29, @NonNull RelativeLayout relativeLayout30, @NonNull RelativeLayout relativeLayout31, @NonNull RelativeLayout relativeLayout32, @NonNull LinearLayout linearLayout3, @NonNull RelativeLayout relativeLayout33, @NonNull RelativeLayout relativeLayout34, @NonNull RelativeLayout relativeLayout35, @NonNull RelativeLayout relativeLayout36, @NonNull LinearLayout linearLayout4, @NonNull TextView textView29, @NonNull RelativeLayout relativeLayout37) {
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.relativeLayout8 = relativeLayout8;
        this.relativeLayout9 = relativeLayout9;
        this.relativeLayout10 = relativeLayout10;
        this.curlView = curlView;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.linedEditText1 = linedEditText1;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.relativeLayout13 = relativeLayout13;
        this.relativeLayout14 = relativeLayout14;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.linedEditText2 = linedEditText2;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.relativeLayout15 = relativeLayout15;
        this.relativeLayout16 = relativeLayout16;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.linedEditText3 = linedEditText3;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout18 = relativeLayout18;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.linedEditText4 = linedEditText4;
        this.textView15 = textView15;
        this.textView16 = textView16;
        this.relativeLayout19 = relativeLayout19;
        this.relativeLayout20 = relativeLayout20;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.linedEditText5 = linedEditText5;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.relativeLayout21 = relativeLayout21;
        this.relativeLayout22 = relativeLayout22;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.linedEditText6 = linedEditText6;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.relativeLayout23 = relativeLayout23;
        this.relativeLayout24 = relativeLayout24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.linedEditText7 = linedEditText7;
        this.textView27 = textView27;
        this.textView28 = textView28;
        this.relativeLayout25 = relativeLayout25;
        this.relativeLayout26 = relativeLayout26;
        this.linedEditText8 = linedEditText8;
        // From here the arguments leave the block pattern: relativeLayout27 to relativeLayout32,
        // linearLayout3, relativeLayout33 to relativeLayout36, linearLayout4, textView29 and
        // relativeLayout37.
        this.relativeLayout27 = relativeLayout27;
        this.relativeLayout28 = relativeLayout28;
        this.relativeLayout29 = relativeLayout29;
        this.relativeLayout30 = relativeLayout30;
        this.relativeLayout31 = relativeLayout31;
        this.relativeLayout32 = relativeLayout32;
        this.linearLayout3 = linearLayout3;
        this.relativeLayout33 = relativeLayout33;
        this.relativeLayout34 = relativeLayout34;
        this.relativeLayout35 = relativeLayout35;
        this.relativeLayout36 = relativeLayout36;
        this.linearLayout4 = linearLayout4;
        this.textView29 = textView29;
        this.relativeLayout37 = relativeLayout37;
    }

    /**
     * The root is linearLayout1. Unlike ActMainTwoDaysBinding, relativeLayout1 is just another
     * field here, not the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.linearLayout1;
    }
}
