/*
 * Inflates the preferences screen and resolves its header, back control, three switches, the
 * advanced-settings block, two rows and a delete-confirmation panel with its cancel and confirm
 * controls. The lookups run inside inflate in field order, and the first absent view aborts the
 * call with a NullPointerException naming that id, so a returned binding holds eleven non-null
 * views under a RelativeLayout root.
 */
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
 * Each field is named after the id it is bound from.
 */
public final class ActPreferencesBinding implements ViewBinding {
    /**
     * Unlike the other bindings here, the root type is RelativeLayout, which matches getRoot's
     * return type and the cast in inflate.
     */
    @NonNull
    private final RelativeLayout rootView;
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout backButton;
    /**
     * All three switches are typed SwitchMaterial, so a plain Switch or SwitchCompat under these
     * ids throws ClassCastException during inflate.
     */
    @NonNull
    public final SwitchMaterial simpleModeSwitch;
    @NonNull
    public final SwitchMaterial advancedSettingsSwitch;
    /**
     * advancedSettingsLayout and deleteConfirmLayout are bound as ordinary views; this class never
     * changes their visibility, so showing or hiding them is left to the caller.
     */
    @NonNull
    public final LinearLayout advancedSettingsLayout;
    @NonNull
    public final SwitchMaterial timeIntervalsSwitch;
    @NonNull
    public final LinearLayout notificationsRow;
    @NonNull
    public final LinearLayout deleteNotesRow;
    @NonNull
    public final RelativeLayout deleteConfirmLayout;
    @NonNull
    public final TextView deleteCancelButton;
    @NonNull
    public final TextView deleteConfirmButton;

    /**
     * Takes views in field order with no checks; several parameters share a type, so a misordered
     * call compiles silently.
     */
    public ActPreferencesBinding(@NonNull RelativeLayout rootView, @NonNull RelativeLayout headerLayout,
                                 @NonNull RelativeLayout backButton, @NonNull SwitchMaterial simpleModeSwitch,
                                 @NonNull SwitchMaterial advancedSettingsSwitch,
                                 @NonNull LinearLayout advancedSettingsLayout,
                                 @NonNull SwitchMaterial timeIntervalsSwitch, @NonNull LinearLayout notificationsRow,
                                 @NonNull LinearLayout deleteNotesRow, @NonNull RelativeLayout deleteConfirmLayout,
                                 @NonNull TextView deleteCancelButton, @NonNull TextView deleteConfirmButton) {
        this.rootView = rootView;
        this.headerLayout = headerLayout;
        this.backButton = backButton;
        this.simpleModeSwitch = simpleModeSwitch;
        this.advancedSettingsSwitch = advancedSettingsSwitch;
        this.advancedSettingsLayout = advancedSettingsLayout;
        this.timeIntervalsSwitch = timeIntervalsSwitch;
        this.notificationsRow = notificationsRow;
        this.deleteNotesRow = deleteNotesRow;
        this.deleteConfirmLayout = deleteConfirmLayout;
        this.deleteCancelButton = deleteCancelButton;
        this.deleteConfirmButton = deleteConfirmButton;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return this.rootView;
    }

    /**
     * Always inflates without a parent, so the root's layout_ parameters are not applied until the
     * caller adds it somewhere.
     */
    @NonNull
    public static ActPreferencesBinding inflate(@NonNull LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.act_preferences, null, false);
        int id;
        // id outlives the block so the throw can name the failed lookup; for example, if only
        // deleteNotesRow is missing, the first seven lookups pass, the eighth breaks, and the
        // message names deleteNotesRow.
        missingId: {
            id = R.id.headerLayout;
            // Lookups search only root's descendants; a root that is not a ViewGroup fails at
            // headerLayout.
            RelativeLayout headerLayout = ViewBindings.findChildViewById(root, id);
            if (headerLayout == null) {
                break missingId;
            }
            id = R.id.backButton;
            RelativeLayout backButton = ViewBindings.findChildViewById(root, id);
            if (backButton == null) {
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
            LinearLayout notificationsRow = ViewBindings.findChildViewById(root, id);
            if (notificationsRow == null) {
                break missingId;
            }
            id = R.id.deleteNotesRow;
            LinearLayout deleteNotesRow = ViewBindings.findChildViewById(root, id);
            if (deleteNotesRow == null) {
                break missingId;
            }
            id = R.id.deleteConfirmLayout;
            RelativeLayout deleteConfirmLayout = ViewBindings.findChildViewById(root, id);
            if (deleteConfirmLayout == null) {
                break missingId;
            }
            id = R.id.deleteCancelButton;
            TextView deleteCancelButton = ViewBindings.findChildViewById(root, id);
            if (deleteCancelButton == null) {
                break missingId;
            }
            id = R.id.deleteConfirmButton;
            TextView deleteConfirmButton = ViewBindings.findChildViewById(root, id);
            if (deleteConfirmButton == null) {
                break missingId;
            }
            // Reached only when all eleven lookups succeed; the cast needs the inflated root to be
            // a RelativeLayout.
            return new ActPreferencesBinding((RelativeLayout) root, headerLayout, backButton, simpleModeSwitch,
                    advancedSettingsSwitch, advancedSettingsLayout, timeIntervalsSwitch, notificationsRow,
                    deleteNotesRow, deleteConfirmLayout, deleteCancelButton, deleteConfirmButton);
        }
        // getResourceName turns the numeric id into its resource name for the message.
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
