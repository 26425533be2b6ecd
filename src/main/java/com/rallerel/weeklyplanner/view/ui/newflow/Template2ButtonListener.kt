/*
 * Dispatches clicks for Template2Activity's controls by a fixed index, mirroring Template1's
 * listener. The differences are the menu resource, the PopupMenuHandler argument and the date
 * listener. Indices 0 and 4 step the shared weekManager one week back or forward, redraw with
 * showWeek and animate the main body. Indices 5, 6 and 7 go back, open the popup menu and open the
 * date picker. Every other index opens the note editor for one day box. The mapping is 8→1, 9→2,
 * 10→3, 11→4, else→5, 1→6, 2→7, 3→8.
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
 * The index is bound once per view, and an index outside 0–11 lands in the else branch, which
 * opens day 5.
 */
class Template2ButtonListener(private val activity: Template2Activity, private val index: Int) :
    View.OnClickListener {
    override fun onClick(view: View?) {
        when (index) {
            0 -> {
                val weekManager = activity.weekManager
                // Moving the week first means getWeekDates returns the dates of the week being
                // shown next.
                weekManager.moveToPreviousWeek()
                val weekDates = weekManager.getWeekDates()
                Log.e("DDD", "previous week : $weekDates")

                // The content is updated before animatePrevious runs, so the transition shows the
                // earlier week.
                activity.showWeek(weekDates)
                AnimateUtility.animatePrevious(activity.binding.mainBodyLayout)
            }

            1 -> {
                val editText = activity.binding.day6Edt
                val textView = activity.binding.day6Txt
                // This opens the editor with day 6's EditText, its displayed text at click time
                // and the id "6". Index 1 maps to day 6.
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
                // The themed wrapper gives the popup the overlay style rather than the activity's
                // theme.
                val wrapper: Context =
                    ContextThemeWrapper(
                        activity,
                        R.style.Theme_WeeklyPlanner_PopupOverlay
                    )
                val popupMenu = PopupMenu(wrapper, view)
                val menuInflater: MenuInflater = popupMenu.getMenuInflater()
                // This inflates menu_template2 into the popup anchored on the clicked view, and
                // its items are handled by PopupMenuHandler with 3.
                menuInflater.inflate(R.menu.menu_template2, popupMenu.getMenu())
                popupMenu.setOnMenuItemClickListener(
                    PopupMenuHandler(activity, 3)
                )
                popupMenu.show()
            }

            7 -> {
                val calendar = Calendar.getInstance()
                val builder =
                    MaterialDatePicker.Builder.datePicker()
                // The picker's initial selection is the current time from Calendar.getInstance.
                builder.setSelection(calendar.timeInMillis)
                builder.setTheme(R.style.ThemeOverlay_App_DatePicker)
                val materialDatePicker = builder.build()
                // Listeners are added right after show; the fragment transaction commits
                // afterwards, so none of the buttons can be pressed before they are attached.
                materialDatePicker.show(activity.supportFragmentManager, "MATERIAL_DATE_PICKER")
                // The positive button is routed through DatePickerPositiveListener with 1,
                // wrapping Template2Activity's nested DateChangeListener.
                val listener = Template2Activity.DateChangeListener(activity)
                materialDatePicker.addOnPositiveButtonClickListener(
                    DatePickerPositiveListener(1, listener)
                )
                // The negative button and cancel each get a separate listener object, with 6 and 1
                // passed as given.
                materialDatePicker.addOnNegativeButtonClickListener(NoOpClickListener(6))
                materialDatePicker.addOnCancelListener(DialogCancelListener(1))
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
                // This branch covers index 12 and any unexpected value, sending all of them to day
                // 5's editor.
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
