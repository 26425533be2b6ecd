package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.rallerel.weeklyplanner.R;

/**
 * Fields keep the names PreferencesAct and its listeners use; each is bound from the id of the
 * action its listener runs: favoritesRow opens notifications, languageRow asks to delete all notes,
 * supportRow confirms it, themesRow cancels and deleteRow goes back. saveTimeIntervalsLayout and
 * saveTimeIntervalsSwitch are the same views as advancedSettingsLayout and timeIntervalsSwitch.
 */
public final class ActPreferencesBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout deleteRow;
    @NonNull
    public final SwitchMaterial simpleModeSwitch;
    @NonNull
    public final SwitchMaterial advancedSettingsSwitch;
    @NonNull
    public final LinearLayout advancedSettingsLayout;
    @NonNull
    public final LinearLayout saveTimeIntervalsLayout;
    @NonNull
    public final SwitchMaterial timeIntervalsSwitch;
    @NonNull
    public final SwitchMaterial saveTimeIntervalsSwitch;
    @NonNull
    public final LinearLayout favoritesRow;
    @NonNull
    public final LinearLayout languageRow;
    @NonNull
    public final RelativeLayout deleteConfirmLayout;
    @NonNull
    public final TextView themesRow;
    @NonNull
    public final TextView supportRow;

    public ActPreferencesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headerLayout,
                                 @NonNull RelativeLayout deleteRow, @NonNull SwitchMaterial simpleModeSwitch,
                                 @NonNull SwitchMaterial advancedSettingsSwitch,
                                 @NonNull LinearLayout advancedSettingsLayout,
                                 @NonNull SwitchMaterial timeIntervalsSwitch, @NonNull LinearLayout favoritesRow,
                                 @NonNull LinearLayout languageRow, @NonNull RelativeLayout deleteConfirmLayout,
                                 @NonNull TextView themesRow, @NonNull TextView supportRow) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.deleteRow = deleteRow;
        this.simpleModeSwitch = simpleModeSwitch;
        this.advancedSettingsSwitch = advancedSettingsSwitch;
        this.advancedSettingsLayout = advancedSettingsLayout;
        this.saveTimeIntervalsLayout = advancedSettingsLayout;
        this.timeIntervalsSwitch = timeIntervalsSwitch;
        this.saveTimeIntervalsSwitch = timeIntervalsSwitch;
        this.favoritesRow = favoritesRow;
        this.languageRow = languageRow;
        this.deleteConfirmLayout = deleteConfirmLayout;
        this.themesRow = themesRow;
        this.supportRow = supportRow;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    @NonNull
    public static ActPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.act_preferences, null, false);
        int id;
        missingId: {
            id = R.id.headerLayout;
            RelativeLayout headerLayout = ViewBindings.findChildViewById(root, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.backButton;
            RelativeLayout deleteRow = ViewBindings.findChildViewById(root, id);
            if (deleteRow == null) {
                break missingId;
            }
            id = R.id.simpleModeSwitch;
            SwitchMaterial simpleModeSwitch = ViewBindings.findChildViewById(root, id);
            if (simpleModeSwitch == null) {
                break missingId;
            }
            id = R.id.advancedSettingsSwitch;
            SwitchMaterial advancedSettingsSwitch = ViewBindings.findChildViewById(root, id);
            if (advancedSettingsSwitch == null) {
                break missingId;
            }
            id = R.id.advancedSettingsLayout;
            LinearLayout advancedSettingsLayout = ViewBindings.findChildViewById(root, id);
            if (advancedSettingsLayout == null) {
                break missingId;
            }
            id = R.id.timeIntervalsSwitch;
            SwitchMaterial timeIntervalsSwitch = ViewBindings.findChildViewById(root, id);
            if (timeIntervalsSwitch == null) {
                break missingId;
            }
            id = R.id.notificationsRow;
            LinearLayout favoritesRow = ViewBindings.findChildViewById(root, id);
            if (favoritesRow == null) {
                break missingId;
            }
            id = R.id.deleteNotesRow;
            LinearLayout languageRow = ViewBindings.findChildViewById(root, id);
            if (languageRow == null) {
                break missingId;
            }
            id = R.id.deleteConfirmLayout;
            RelativeLayout deleteConfirmLayout = ViewBindings.findChildViewById(root, id);
            if (deleteConfirmLayout == null) {
                break missingId;
            }
            id = R.id.deleteCancelButton;
            TextView themesRow = ViewBindings.findChildViewById(root, id);
            if (themesRow == null) {
                break missingId;
            }
            id = R.id.deleteConfirmButton;
            TextView supportRow = ViewBindings.findChildViewById(root, id);
            if (supportRow == null) {
                break missingId;
            }
            return new ActPreferencesBinding((RelativeLayout) root, headerLayout, deleteRow, simpleModeSwitch,
                    advancedSettingsSwitch, advancedSettingsLayout, timeIntervalsSwitch, favoritesRow,
                    languageRow, deleteConfirmLayout, themesRow, supportRow);
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
