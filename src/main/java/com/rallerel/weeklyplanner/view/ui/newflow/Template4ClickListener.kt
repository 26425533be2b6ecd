/*
 * Turns one click into one action on Template4Activity, chosen by the actionId fixed at
 * construction. Week paging steps weekManager and hands the new dates to displayWeek. Other ids
 * open the note editor for one of eight day slots, go back, show a themed popup menu, or show a
 * date picker whose confirmed date goes to Template4DateListener. Unlike Template3ClickListener,
 * paging here stores nothing typed and plays no animation.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import com.google.android.material.datepicker.MaterialDatePicker
import com.rallerel.weeklyplanner.R
import unnamed.DatePickerPositiveListener
import unnamed.DialogCancelListener
import unnamed.NoOpClickListener
import unnamed.PopupMenuHandler

class Template4ClickListener(private val activity: Template4Activity, private val actionId: Int) :
    View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // The week must move before getWeekDates, so displayWeek receives the earlier
                // week's dates.
                activity.weekManager.moveToPreviousWeek()
                val weekDates = activity.weekManager.getWeekDates()
                Log.e("DDD", "previous week : $weekDates")
                activity.displayWeek(weekDates)
                return
            }

            // Ids 1 to 3 open days 6 to 8, ids 8 to 11 open days 1 to 4, and every other id opens
            // day 5. Each call passes the edit field, the day label's text and the day number as a
            // string.
            1 -> {
                activity.openEditNote(
                    activity.binding.day6Edt,
                    activity.binding.day6Txt.text.toString(),
                    "6"
                )
                return
            }

            2 -> {
                activity.openEditNote(
                    activity.binding.day7Edt,
                    activity.binding.day7Txt.text.toString(),
                    "7"
                )
                return
            }

            3 -> {
                activity.openEditNote(
                    activity.binding.day8Edt,
                    activity.binding.day8Txt.text.toString(),
                    "8"
                )
                return
            }

            4 -> {
                // This mirrors id 0 forward: moveToNextWeek comes first, so displayWeek gets the
                // following week.
                activity.weekManager.moveToNextWeek()
                val weekDates = activity.weekManager.getWeekDates()
                Log.e("DDD", "next week : $weekDates")
                activity.displayWeek(weekDates)
                return
            }

            5 -> {
                activity.onBackPressed()
                return
            }

            6 -> {
                // The wrapper styles only this popup, which is anchored to the clicked view. It
                // inflates menu_template4, and its item clicks go to PopupMenuHandler with the
                // activity.
                val wrapper =
                    ContextThemeWrapper(
                        activity,
                        R.style.Theme_WeeklyPlanner_PopupOverlay
                    )
                val popup = PopupMenu(wrapper, view)
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.menu_template4, popup.menu)
                popup.setOnMenuItemClickListener(PopupMenuHandler(activity, 5))
                popup.show()
                return
            }

            7 -> {
                val datePicker: MaterialDatePicker.Builder<Long> =MaterialDatePicker.Builder.datePicker()
                // The preselection is the current system time in milliseconds, the same instant
                // Template3 takes through Calendar.
                datePicker.setSelection(System.currentTimeMillis())
                datePicker.setTheme(R.style.ThemeOverlay_App_DatePicker)
                val picker: MaterialDatePicker<Long> = datePicker.build()

                // The confirm, negative and cancel listeners are attached right after show, within
                // this click handler, so they exist before the user can press anything.
                picker.show(activity.supportFragmentManager, "MATERIAL_DATE_PICKER")
                picker.addOnPositiveButtonClickListener(
                    DatePickerPositiveListener(
                        3,
                        Template4DateListener(activity)
                    )
                )
                picker.addOnNegativeButtonClickListener(NoOpClickListener(8))
                picker.addOnCancelListener(DialogCancelListener(3))
                return
            }

            8 -> {
                activity.openEditNote(
                    activity.binding.day1Edt,
                    activity.binding.day1Txt.text.toString(),
                    "1"
                )
                return
            }

            9 -> {
                activity.openEditNote(
                    activity.binding.day2Edt,
                    activity.binding.day2Txt.text.toString(),
                    "2"
                )
                return
            }

            10 -> {
                activity.openEditNote(
                    activity.binding.day3Edt,
                    activity.binding.day3Txt.text.toString(),
                    "3"
                )
                return
            }

            11 -> {
                activity.openEditNote(
                    activity.binding.day4Edt,
                    activity.binding.day4Txt.text.toString(),
                    "4"
                )
                return
            }

            else -> {
                // Any id outside 0 to 11, including negatives, reaches this branch and opens day
                // 5.
                activity.openEditNote(
                    activity.binding.day5Edt,
                    activity.binding.day5Txt.text.toString(),
                    "5"
                )
                return
            }
        }
    }
}
