/*
 * Groups the settings screen's root and its eight entries, a back control plus seven rows, into
 * one object that does not change. It has no inflate or bind, so nothing here checks that the
 * views exist or match the layout; the caller passes them in constructor order.
 */
package com.rallerel.weeklyplanner.databinding;

import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Built by hand in SettingsAct from R.layout.act_settings; each field is named after its view id.
 */
public final class ActSettingsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * settingsBack is a RelativeLayout while every other entry is a LinearLayout, so callers must
     * pass views of these classes or the call will not compile.
     */
    @NonNull
    public final RelativeLayout settingsBack;
    @NonNull
    public final LinearLayout settingsCalldorado;
    @NonNull
    public final LinearLayout settingsEvents;
    @NonNull
    public final LinearLayout settingsInterface;
    @NonNull
    public final LinearLayout settingsLanguages;
    @NonNull
    public final LinearLayout settingsPreferences;
    @NonNull
    public final LinearLayout settingsSupport;
    @NonNull
    public final LinearLayout settingsThemes;

    public ActSettingsBinding(@NonNull LinearLayout rootView, @NonNull RelativeLayout settingsBack,
                              @NonNull LinearLayout settingsCalldorado, @NonNull LinearLayout settingsEvents,
                              @NonNull LinearLayout settingsInterface, @NonNull LinearLayout settingsLanguages,
                              @NonNull LinearLayout settingsPreferences, @NonNull LinearLayout settingsSupport,
                              @NonNull LinearLayout settingsThemes) {
        this.rootView = rootView;
        this.settingsBack = settingsBack;
        this.settingsCalldorado = settingsCalldorado;
        this.settingsEvents = settingsEvents;
        this.settingsInterface = settingsInterface;
        this.settingsLanguages = settingsLanguages;
        this.settingsPreferences = settingsPreferences;
        this.settingsSupport = settingsSupport;
        this.settingsThemes = settingsThemes;
    }

    /**
     * Returns the root passed to the constructor, typed as LinearLayout.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

}
