/*
 * Saves one day's note as it is edited, calling saveDayNote with the fixed day index on each
 * change.
 */
package com.rallerel.weeklyplanner.view.ui

import android.text.Editable
import android.text.TextWatcher

class DayNoteTextWatcher(
    private val activity: MainFullWeekAct,
    private val dayIndex: Int
) : TextWatcher {
    override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {
        // Do nothing
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Do nothing
    }

    /**
     * This fires after every edit, so each keystroke triggers a separate save.
     */
    override fun afterTextChanged(editable: Editable?) {
        activity.saveDayNote(dayIndex)
    }
}
