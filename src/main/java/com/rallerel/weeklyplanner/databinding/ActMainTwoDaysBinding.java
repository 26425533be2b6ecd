package com.rallerel.weeklyplanner.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.rallerel.weeklyplanner.utils.LinedEditText;
import com.rallerel.weeklyplanner.utils.harismcurlview.CurlView;

/**
 * Same block structure as ActMainFullWeekBinding, but with two full blocks instead of seven and no
 * partial block. The root is relativeLayout1 rather than a LinearLayout.
 */
public final class ActMainTwoDaysBinding implements ViewBinding {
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
     * Block n, for n = 1 or 2, is relativeLayout(6+2n), relativeLayout(7+2n), then the TextViews
     * numbered 4n-3 to 4n around linedEditTextn. n = 2 gives relativeLayout10, relativeLayout11,
     * textView5, textView6, linedEditText2, textView7, textView8. The tail is relativeLayout12 to
     * relativeLayout17, linearLayout1, relativeLayout18 to relativeLayout21, linearLayout2,
     * textView9 and relativeLayout22. A swapped pair of same-typed neighbours compiles silently.
     */
    public ActMainTwoDaysBinding(@NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull RelativeLayout relativeLayout6, @NonNull RelativeLayout relativeLayout7, @NonNull CurlView curlView, @NonNull RelativeLayout relativeLayout8, @NonNull RelativeLayout relativeLayout9, @NonNull TextView textView1, @NonNull TextView textView2, @NonNull LinedEditText linedEditText1, @NonNull TextView textView3, @NonNull TextView textView4, @NonNull RelativeLayout relativeLayout10, @NonNull RelativeLayout relativeLayout11, @NonNull TextView textView5, @NonNull TextView textView6, @NonNull LinedEditText linedEditText2, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull RelativeLayout relativeLayout12, @NonNull RelativeLayout relativeLayout13, @NonNull RelativeLayout relativeLayout14, @NonNull RelativeLayout relativeLayout15, @NonNull RelativeLayout relativeLayout16, @NonNull RelativeLayout relativeLayout17, @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout relativeLayout18, @NonNull RelativeLayout relativeLayout19, @NonNull RelativeLayout relativeLayout20, @NonNull RelativeLayout relativeLayout21, @NonNull LinearLayout linearLayout2, @NonNull TextView textView9, @NonNull RelativeLayout relativeLayout22) {
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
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
        this.relativeLayout16 = relativeLayout16;
        this.relativeLayout17 = relativeLayout17;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout18 = relativeLayout18;
        this.relativeLayout19 = relativeLayout19;
        this.relativeLayout20 = relativeLayout20;
        this.relativeLayout21 = relativeLayout21;
        this.linearLayout2 = linearLayout2;
        this.textView9 = textView9;
        this.relativeLayout22 = relativeLayout22;
    }

    /**
     * relativeLayout1 is both the root and a public field, and it is the first constructor
     * argument.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.relativeLayout1;
    }
}
