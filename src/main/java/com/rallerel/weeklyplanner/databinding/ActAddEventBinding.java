/*
 * Turns the add-event layout into one object of typed view references. Callers either use inflate,
 * which hands the new root on to bind, or pass an already inflated root straight to bind. bind
 * resolves twenty-four views by id in field order and fails fast on the first absent one, so on
 * that path the constructor only receives views that were found. After construction the binding
 * does not change, and getRoot gives back the root LinearLayout for the caller to show.
 */
package com.rallerel.weeklyplanner.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.rallerel.weeklyplanner.R;

/**
 * Holds final references to the views of R.layout.act_add_event: the event form, its date and time
 * pickers and the reminder choices.
 */
public final class ActAddEventBinding implements ViewBinding {
    /**
     * The root is private and reached only through getRoot, which meets the ViewBinding contract.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText titleEdit;
    @NonNull
    public final EditText descriptionEdit;
    @NonNull
    public final EditText noteEdit;
    @NonNull
    public final SwitchCompat allDaySwitch;
    @NonNull
    public final LinearLayout startDateLayout;
    @NonNull
    public final TextView startDateText;
    @NonNull
    public final LinearLayout startTimeLayout;
    @NonNull
    public final TextView startTimeText;
    @NonNull
    public final LinearLayout endDateLayout;
    @NonNull
    public final TextView endDateText;
    @NonNull
    public final LinearLayout endTimeLayout;
    @NonNull
    public final TextView endTimeText;
    @NonNull
    public final LinearLayout eventTypeLayout;
    @NonNull
    public final LinearLayout reminderLayout;
    @NonNull
    public final TextView reminderText;
    /**
     * The reminder choices are bound unevenly: the five-minute, ten-minute and one-hour entries
     * have both a row and an icon field, while fifteen-minute and one-day have only an icon, so
     * only the former rows can be reached from this binding.
     */
    @NonNull
    public final LinearLayout fiveMinutesRow;
    @NonNull
    public final ImageView fiveMinutesIcon;
    @NonNull
    public final LinearLayout tenMinutesRow;
    @NonNull
    public final ImageView tenMinutesIcon;
    @NonNull
    public final ImageView fifteenMinutesIcon;
    @NonNull
    public final LinearLayout oneHourRow;
    @NonNull
    public final ImageView oneHourIcon;
    @NonNull
    public final ImageView oneDayIcon;
    @NonNull
    public final Button saveButton;

    /**
     * Stores the given views as they are, with no null or type checks; bind is the path that
     * ensures each argument was found in the layout. Arguments follow the field order.
     */
    public ActAddEventBinding(@NonNull LinearLayout rootView, @NonNull EditText titleEdit, @NonNull EditText descriptionEdit, @NonNull EditText noteEdit, @NonNull SwitchCompat allDaySwitch, @NonNull LinearLayout startDateLayout, @NonNull TextView startDateText, @NonNull LinearLayout startTimeLayout, @NonNull TextView startTimeText, @NonNull LinearLayout endDateLayout, @NonNull TextView endDateText, @NonNull LinearLayout endTimeLayout, @NonNull TextView endTimeText, @NonNull LinearLayout eventTypeLayout, @NonNull LinearLayout reminderLayout, @NonNull TextView reminderText, @NonNull LinearLayout fiveMinutesRow, @NonNull ImageView fiveMinutesIcon, @NonNull LinearLayout tenMinutesRow, @NonNull ImageView tenMinutesIcon, @NonNull ImageView fifteenMinutesIcon, @NonNull LinearLayout oneHourRow, @NonNull ImageView oneHourIcon, @NonNull ImageView oneDayIcon, @NonNull Button saveButton) {
        this.rootView = rootView;
        this.titleEdit = titleEdit;
        this.descriptionEdit = descriptionEdit;
        this.noteEdit = noteEdit;
        this.allDaySwitch = allDaySwitch;
        this.startDateLayout = startDateLayout;
        this.startDateText = startDateText;
        this.startTimeLayout = startTimeLayout;
        this.startTimeText = startTimeText;
        this.endDateLayout = endDateLayout;
        this.endDateText = endDateText;
        this.endTimeLayout = endTimeLayout;
        this.endTimeText = endTimeText;
        this.eventTypeLayout = eventTypeLayout;
        this.reminderLayout = reminderLayout;
        this.reminderText = reminderText;
        this.fiveMinutesRow = fiveMinutesRow;
        this.fiveMinutesIcon = fiveMinutesIcon;
        this.tenMinutesRow = tenMinutesRow;
        this.tenMinutesIcon = tenMinutesIcon;
        this.fifteenMinutesIcon = fifteenMinutesIcon;
        this.oneHourRow = oneHourRow;
        this.oneHourIcon = oneHourIcon;
        this.oneDayIcon = oneDayIcon;
        this.saveButton = saveButton;
    }

    /**
     * Narrows the ViewBinding return type to LinearLayout, so callers need no cast; the value is
     * the view that bind was given.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return this.rootView;
    }

    /**
     * Shortcut for inflating with no parent and no attaching; the root then gets no layout params
     * from a parent.
     */
    @NonNull
    public static ActAddEventBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false, because the attach branch calls
     * addView on it.
     */
    @NonNull
    public static ActAddEventBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated unattached, even when attaching is requested, so the
        // returned View is the layout's own root rather than parent; a given parent still supplies
        // the layout params.
        View root = inflater.inflate(R.layout.act_add_event, parent, false);
        if (attachToParent) {
            // Attaching here, after inflation, lets the same root go on to bind in both cases.
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Looks each view up by id; the first one missing is named in the exception.
     */
    @NonNull
    public static ActAddEventBinding bind(@NonNull View rootView) {
        // id is declared outside the labeled block so that, after a break, it still holds the id
        // whose lookup failed.
        int id;
        // Each lookup sets id first and breaks out of this block on null, skipping the return;
        // checks run in field order, so with both noteEdit and saveButton absent the message names
        // noteEdit.
        missingId: {
            id = R.id.titleEdit;
            // findChildViewById searches only below rootView, not rootView itself, and returns
            // null when rootView is not a ViewGroup, so a plain View root fails at titleEdit.
            EditText titleEdit = ViewBindings.findChildViewById(rootView, id);
            if (titleEdit == null) break missingId;
            id = R.id.descriptionEdit;
            EditText descriptionEdit = ViewBindings.findChildViewById(rootView, id);
            if (descriptionEdit == null) break missingId;
            id = R.id.noteEdit;
            EditText noteEdit = ViewBindings.findChildViewById(rootView, id);
            if (noteEdit == null) break missingId;
            id = R.id.allDaySwitch;
            // The lookup's generic result is cast on assignment, so a view of another class under
            // this id fails with ClassCastException here rather than with the missing-view error.
            SwitchCompat allDaySwitch = ViewBindings.findChildViewById(rootView, id);
            if (allDaySwitch == null) break missingId;
            id = R.id.startDateLayout;
            LinearLayout startDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (startDateLayout == null) break missingId;
            id = R.id.startDateText;
            TextView startDateText = ViewBindings.findChildViewById(rootView, id);
            if (startDateText == null) break missingId;
            id = R.id.startTimeLayout;
            LinearLayout startTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (startTimeLayout == null) break missingId;
            id = R.id.startTimeText;
            TextView startTimeText = ViewBindings.findChildViewById(rootView, id);
            if (startTimeText == null) break missingId;
            id = R.id.endDateLayout;
            LinearLayout endDateLayout = ViewBindings.findChildViewById(rootView, id);
            if (endDateLayout == null) break missingId;
            id = R.id.endDateText;
            TextView endDateText = ViewBindings.findChildViewById(rootView, id);
            if (endDateText == null) break missingId;
            id = R.id.endTimeLayout;
            LinearLayout endTimeLayout = ViewBindings.findChildViewById(rootView, id);
            if (endTimeLayout == null) break missingId;
            id = R.id.endTimeText;
            TextView endTimeText = ViewBindings.findChildViewById(rootView, id);
            if (endTimeText == null) break missingId;
            id = R.id.eventTypeLayout;
            LinearLayout eventTypeLayout = ViewBindings.findChildViewById(rootView, id);
            if (eventTypeLayout == null) break missingId;
            id = R.id.reminderLayout;
            LinearLayout reminderLayout = ViewBindings.findChildViewById(rootView, id);
            if (reminderLayout == null) break missingId;
            id = R.id.reminderText;
            TextView reminderText = ViewBindings.findChildViewById(rootView, id);
            if (reminderText == null) break missingId;
            id = R.id.fiveMinutesRow;
            LinearLayout fiveMinutesRow = ViewBindings.findChildViewById(rootView, id);
            if (fiveMinutesRow == null) break missingId;
            id = R.id.fiveMinutesIcon;
            ImageView fiveMinutesIcon = ViewBindings.findChildViewById(rootView, id);
            if (fiveMinutesIcon == null) break missingId;
            id = R.id.tenMinutesRow;
            LinearLayout tenMinutesRow = ViewBindings.findChildViewById(rootView, id);
            if (tenMinutesRow == null) break missingId;
            id = R.id.tenMinutesIcon;
            ImageView tenMinutesIcon = ViewBindings.findChildViewById(rootView, id);
            if (tenMinutesIcon == null) break missingId;
            id = R.id.fifteenMinutesIcon;
            ImageView fifteenMinutesIcon = ViewBindings.findChildViewById(rootView, id);
            if (fifteenMinutesIcon == null) break missingId;
            id = R.id.oneHourRow;
            LinearLayout oneHourRow = ViewBindings.findChildViewById(rootView, id);
            if (oneHourRow == null) break missingId;
            id = R.id.oneHourIcon;
            ImageView oneHourIcon = ViewBindings.findChildViewById(rootView, id);
            if (oneHourIcon == null) break missingId;
            id = R.id.oneDayIcon;
            ImageView oneDayIcon = ViewBindings.findChildViewById(rootView, id);
            if (oneDayIcon == null) break missingId;
            id = R.id.saveButton;
            Button saveButton = ViewBindings.findChildViewById(rootView, id);
            if (saveButton == null) break missingId;
            // Casting rootView needs the layout's root to be a LinearLayout; any other root class
            // throws ClassCastException after all lookups have succeeded.
            return new ActAddEventBinding((LinearLayout) rootView, titleEdit, descriptionEdit, noteEdit, allDaySwitch, startDateLayout, startDateText, startTimeLayout, startTimeText, endDateLayout, endDateText, endTimeLayout, endTimeText, eventTypeLayout, reminderLayout, reminderText, fiveMinutesRow, fiveMinutesIcon, tenMinutesRow, tenMinutesIcon, fifteenMinutesIcon, oneHourRow, oneHourIcon, oneDayIcon, saveButton);
        }
        // Reached only through a break; getResourceName turns the numeric id into its full
        // resource name, in package:type/entry form, for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so callers need no try block, and a layout lacking
        // one of these ids fails at bind time rather than on first use of a field.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
