package com.rallerel.weeklyplanner.view.ui

import android.app.DatePickerDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar

/**
 * Date spinner for the event screen: the picked day goes into current, selected (the screen's
 * selectedDate) and the label ("EEE, dd MMMM", as onCreate writes it). type is "start" or "end".
 */
class DateTimeSpinnerDialog(
    private val label: TextView,
    private val current: Calendar,
    private val selected: Calendar,
    private val activity: AddEventAct,
    private val type: String
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = DatePickerDialog(
        activity, android.R.style.Theme_Holo_Light_Dialog, { _, year, month, day ->
            current.set(year, month, day)
            selected.timeInMillis = current.timeInMillis
            label.text = SimpleDateFormat("EEE, dd MMMM").format(current.timeInMillis)
        }, current[Calendar.YEAR], current[Calendar.MONTH], current[Calendar.DAY_OF_MONTH]
    )
}
