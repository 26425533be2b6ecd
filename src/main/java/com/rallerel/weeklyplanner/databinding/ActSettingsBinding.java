package com.rallerel.weeklyplanner.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in SettingsAct from R.layout.act_settings: relativeLayout is settingsBack, and
 * linearLayout1 to linearLayout7 are settingsCalldorado, settingsEvents, settingsInterface,
 * settingsLanguages, settingsPreferences, settingsSupport and settingsThemes.
 */
public final class ActSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RelativeLayout relativeLayout;
    @NonNull
    public final LinearLayout linearLayout1;
    @NonNull
    public final LinearLayout linearLayout2;
    @NonNull
    public final LinearLayout linearLayout3;
    @NonNull
    public final LinearLayout linearLayout4;
    @NonNull
    public final LinearLayout linearLayout5;
    @NonNull
    public final LinearLayout linearLayout6;
    @NonNull
    public final LinearLayout linearLayout7;

    public ActSettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout relativeLayout,
                              @NonNull LinearLayout linearLayout1, @NonNull LinearLayout linearLayout2,
                              @NonNull LinearLayout linearLayout3, @NonNull LinearLayout linearLayout4,
                              @NonNull LinearLayout linearLayout5, @NonNull LinearLayout linearLayout6,
                              @NonNull LinearLayout linearLayout7) {
        this.rootView = rootView;
        this.relativeLayout = relativeLayout;
        this.linearLayout1 = linearLayout1;
        this.linearLayout2 = linearLayout2;
        this.linearLayout3 = linearLayout3;
        this.linearLayout4 = linearLayout4;
        this.linearLayout5 = linearLayout5;
        this.linearLayout6 = linearLayout6;
        this.linearLayout7 = linearLayout7;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
