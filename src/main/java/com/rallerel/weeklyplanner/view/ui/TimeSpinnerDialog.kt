package com.rallerel.weeklyplanner.view.ui

import android.app.Dialog
import android.app.TimePickerDialog
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import java.text.SimpleDateFormat
import java.util.Calendar
import unnamed.StringUtils

/**
 * Time spinner for the event screen: the picked hour and minute go into calendar and the label
 * ("HH:mm aa", as onCreate writes it). type is "start" or "end".
 */
class TimeSpinnerDialog(
    private val label: TextView,
    private val calendar: Calendar,
    private val type: String
) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = TimePickerDialog(
        requireContext(), android.R.style.Theme_Holo_Light_Dialog, { _, hour, minute ->
            calendar[Calendar.HOUR_OF_DAY] = hour
            calendar[Calendar.MINUTE] = minute
            label.text = StringUtils.formatTime(calendar, SimpleDateFormat("HH:mm aa"))
        }, calendar[Calendar.HOUR_OF_DAY], calendar[Calendar.MINUTE], true
    )
}
