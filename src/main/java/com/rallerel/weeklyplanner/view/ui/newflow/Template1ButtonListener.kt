/*
 * Handles clicks for many Template1Activity controls, with the index fixed at construction
 * choosing the action. Indices 0 and 4 move weekManager back or forward one week, redraw it with
 * showWeek, and then animate the main body. Indices 1–3, 8–11 and the else branch open the note
 * editor for one day box. Each passes that day's EditText, the current TextView text and the day
 * number as a string. Index 5 goes back, 6 shows the overflow popup menu and 7 opens a date
 * picker. The day mapping is 8→1, 9→2, 10→3, 11→4, else→5, 1→6, 2→7, 3→8.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.content.Context
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import com.google.android.material.datepicker.MaterialDatePicker
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.utils.AnimateUtility
import java.util.Calendar
import unnamed.DatePickerPositiveListener
import unnamed.DialogCancelListener
import unnamed.NoOpClickListener
import unnamed.PopupMenuHandler

/**
 * Each view gets its own instance, and the index given when it is attached decides what that view
 * does. It must match one of the cases below, or the view falls through to the day-5 editor.
 */
class Template1ButtonListener(private val activity: Template1Activity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val weekManager = activity.weekManager
                // The week is moved before getWeekDates is called, so the dates read here belong
                // to the week just reached.
                weekManager.moveToPreviousWeek()
                val weekDates = weekManager.getWeekDates()
                Log.e("DDD", "previous week : $weekDates")

                // The new dates are drawn before the slide animation starts, so the animation
                // plays over the new week's content.
                activity.showWeek(weekDates)
                AnimateUtility.animatePrevious(activity.binding.mainBodyLayout)
            }

            1 -> {
                val editText = activity.binding.day6Edt
                val textView = activity.binding.day6Txt
                // The text passed is the TextView's content at click time, and "6" identifies the
                // day slot. Index 1 maps to day 6, not day 1.
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "6"
                )
            }

            2 -> {
                val editText = activity.binding.day7Edt
                val textView = activity.binding.day7Txt
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "7"
                )
            }

            3 -> {
                val editText = activity.binding.day8Edt
                val textView = activity.binding.day8Txt
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "8"
                )
            }

            4 -> {
                val weekManager = activity.weekManager
                weekManager.moveToNextWeek()
                val weekDates = weekManager.getWeekDates()
                Log.e("DDD", "next week : $weekDates")

                activity.showWeek(weekDates)
                AnimateUtility.animateNext(activity.binding.mainBodyLayout)
            }

            5 -> activity.onBackPressed()

            6 -> {
                // Wrapping the activity in this style lets the popup use the overlay theme instead
                // of the activity's own theme.
                val wrapper: Context =
                    ContextThemeWrapper(
                        activity,
                        R.style.Theme_WeeklyPlanner_PopupOverlay
                    )
                // The popup is anchored to the view that was clicked.
                val popupMenu = PopupMenu(wrapper, view)
                val menuInflater: MenuInflater = popupMenu.getMenuInflater()
                menuInflater.inflate(R.menu.menu_template1, popupMenu.getMenu())
                // Template1 passes 2 to PopupMenuHandler, while Template2 passes 3 with its own
                // menu.
                popupMenu.setOnMenuItemClickListener(
                    PopupMenuHandler(activity, 2)
                )
                popupMenu.show()
            }

            7 -> {
                val calendar = Calendar.getInstance()
                val builder =
                    MaterialDatePicker.Builder.datePicker()
                // The picker opens on the date taken from the current time.
                builder.setSelection(calendar.timeInMillis)
                builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
                val materialDatePicker = builder.build()
                // The fragment is shown before the listeners are added, and the dialog appears
                // only after the transaction commits, so they are attached before any click can
                // arrive.
                materialDatePicker.show(activity.supportFragmentManager, "MATERIAL_DATE_PICKER")
                // The positive button goes through DatePickerPositiveListener with 0, which wraps
                // this Template1DateListener.
                val listener = Template1DateListener(activity)
                materialDatePicker.addOnPositiveButtonClickListener(
                    DatePickerPositiveListener(0, listener)
                )
                // The negative and cancel paths each get their own listener object, with 5 and 0
                // as given.
                materialDatePicker.addOnNegativeButtonClickListener(NoOpClickListener(5))
                materialDatePicker.addOnCancelListener(DialogCancelListener(0))
            }

            8 -> {
                val editText = activity.binding.day1Edt
                val textView = activity.binding.day1Txt
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "1"
                )
            }

            9 -> {
                val editText = activity.binding.day2Edt
                val textView = activity.binding.day2Txt
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "2"
                )
            }

            10 -> {
                val editText = activity.binding.day3Edt
                val textView = activity.binding.day3Txt
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "3"
                )
            }

            11 -> {
                val editText = activity.binding.day4Edt
                val textView = activity.binding.day4Txt
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "4"
                )
            }

            else -> {
                // This branch catches index 12 and any other value outside 0–11, so all of them
                // open the day-5 editor.
                val editText = activity.binding.day5Edt
                val textView = activity.binding.day5Txt
                activity.openEditNote(
                    editText,
                    textView.text.toString(),
                    "5"
                )
            }
        }
    }
}
