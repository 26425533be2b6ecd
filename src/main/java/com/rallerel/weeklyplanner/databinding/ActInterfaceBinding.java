package com.rallerel.weeklyplanner.databinding;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rallerel.weeklyplanner.utils.LinedEditText;

/**
 * Holds final references to every view of this layout, each set once in the constructor.
 */
public final class ActInterfaceBinding implements ViewBinding {
    /**
     * relativeLayout1 doubles as the root returned by getRoot, so changing the root view type
     * changes both this field and getRoot's return type.
     */
    @NonNull
    public final RelativeLayout relativeLayout1;
    @NonNull
    public final RelativeLayout relativeLayout2;
    @NonNull
    public final RelativeLayout relativeLayout3;
    @NonNull
    public final RelativeLayout relativeLayout4;
    @NonNull
    public final RelativeLayout relativeLayout5;
    @NonNull
    public final SwitchMaterial switchMaterial1;
    @NonNull
    public final RelativeLayout relativeLayout6;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final RelativeLayout relativeLayout7;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final RelativeLayout relativeLayout8;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final LinedEditText linedEditText1;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final RelativeLayout relativeLayout9;
    @NonNull
    public final TextView textView6;
    @NonNull
    public final TextView textView7;
    @NonNull
    public final TextView textView8;
    @NonNull
    public final TextView textView9;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final RelativeLayout relativeLayout10;
    @NonNull
    public final TextView textView10;
    @NonNull
    public final TextView textView11;
    @NonNull
    public final TextView textView12;
    @NonNull
    public final TextView textView13;
    @NonNull
    public final SeekBar seekBar;
    @NonNull
    public final ImageView imageView1;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final TextView textView14;
    @NonNull
    public final RelativeLayout relativeLayout11;
    /**
     * switchMaterial2 to switchMaterial5 are four adjacent SwitchMaterial arguments in the
     * constructor; their position there is the only thing that tells them apart.
     */
    @NonNull
    public final SwitchMaterial switchMaterial2;
    @NonNull
    public final SwitchMaterial switchMaterial3;
    @NonNull
    public final SwitchMaterial switchMaterial4;
    @NonNull
    public final SwitchMaterial switchMaterial5;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final ImageView imageView3;
    @NonNull
    public final RelativeLayout relativeLayout12;
    @NonNull
    public final TextView textView15;
    @NonNull
    public final RelativeLayout relativeLayout13;
    @NonNull
    public final TextView textView16;
    @NonNull
    public final ImageView imageView4;
    @NonNull
    public final ImageView imageView5;
    @NonNull
    public final ImageView imageView6;
    @NonNull
    public final RelativeLayout relativeLayout14;
    @NonNull
    public final TextView textView17;
    @NonNull
    public final RelativeLayout relativeLayout15;
    @NonNull
    public final TextView textView18;
    @NonNull
    public final LinearLayout linearLayout7;
    @NonNull
    public final TextView textView19;

    /**
     * Arguments map one to one onto the fields in declaration order. Many neighbours share a type:
     * five RelativeLayouts open the list, and textView6 to textView9, textView10 to textView13 and
     * imageView4 to imageView6 each form a run. A swapped pair still compiles and silently binds
     * the wrong view, so keep call sites in exactly this order.
     */
    public ActInterfaceBinding(@NonNull RelativeLayout relativeLayout1, @NonNull RelativeLayout relativeLayout2, @NonNull RelativeLayout relativeLayout3, @NonNull RelativeLayout relativeLayout4, @NonNull RelativeLayout relativeLayout5, @NonNull SwitchMaterial switchMaterial1, @NonNull RelativeLayout relativeLayout6, @NonNull TextView textView1, @NonNull RelativeLayout relativeLayout7, @NonNull LinearLayout linearLayout1, @NonNull RelativeLayout relativeLayout8, @NonNull TextView textView2, @NonNull TextView textView3, @NonNull LinedEditText linedEditText1, @NonNull TextView textView4, @NonNull TextView textView5, @NonNull LinearLayout linearLayout2, @NonNull RelativeLayout relativeLayout9, @NonNull TextView textView6, @NonNull TextView textView7, @NonNull TextView textView8, @NonNull TextView textView9, @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4, @NonNull RelativeLayout relativeLayout10, @NonNull TextView textView10, @NonNull TextView textView11, @NonNull TextView textView12, @NonNull TextView textView13, @NonNull SeekBar seekBar, @NonNull ImageView imageView1, @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6, @NonNull TextView textView14, @NonNull RelativeLayout relativeLayout11, @NonNull SwitchMaterial switchMaterial2, @NonNull SwitchMaterial switchMaterial3, @NonNull SwitchMaterial switchMaterial4, @NonNull SwitchMaterial switchMaterial5, @NonNull ImageView imageView2, @NonNull ImageView imageView3, @NonNull RelativeLayout relativeLayout12, @NonNull TextView textView15, @NonNull RelativeLayout relativeLayout13, @NonNull TextView textView16, @NonNull ImageView imageView4, @NonNull ImageView imageView5, @NonNull ImageView imageView6, @NonNull RelativeLayout relativeLayout14, @NonNull TextView textView17, @NonNull RelativeLayout relativeLayout15, @NonNull TextView textView18, @NonNull LinearLayout linearLayout7, @NonNull TextView textView19) {
        this.relativeLayout1 = relativeLayout1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.relativeLayout4 = relativeLayout4;
        this.relativeLayout5 = relativeLayout5;
        this.switchMaterial1 = switchMaterial1;
        this.relativeLayout6 = relativeLayout6;
        this.textView1 = textView1;
        this.relativeLayout7 = relativeLayout7;
        this.linearLayout1 = linearLayout1;
        this.relativeLayout8 = relativeLayout8;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.linedEditText1 = linedEditText1;
        this.textView4 = textView4;
        this.textView5 = textView5;
        this.linearLayout2 = linearLayout2;
        this.relativeLayout9 = relativeLayout9;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.textView8 = textView8;
        this.textView9 = textView9;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.relativeLayout10 = relativeLayout10;
        this.textView10 = textView10;
        this.textView11 = textView11;
        this.textView12 = textView12;
        this.textView13 = textView13;
        this.seekBar = seekBar;
        this.imageView1 = imageView1;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.textView14 = textView14;
        this.relativeLayout11 = relativeLayout11;
        this.switchMaterial2 = switchMaterial2;
        this.switchMaterial3 = switchMaterial3;
        this.switchMaterial4 = switchMaterial4;
        this.switchMaterial5 = switchMaterial5;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.relativeLayout12 = relativeLayout12;
        this.textView15 = textView15;
        this.relativeLayout13 = relativeLayout13;
        this.textView16 = textView16;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.relativeLayout14 = relativeLayout14;
        this.textView17 = textView17;
        this.relativeLayout15 = relativeLayout15;
        this.textView18 = textView18;
        this.linearLayout7 = linearLayout7;
        this.textView19 = textView19;
    }

    /**
     * The root is a RelativeLayout, unlike the LinearLayout roots of ActEventsBinding and
     * ActSearchBinding, so code handling several bindings must not assume one root type.
     */
    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.relativeLayout1;
    }
}
