/*
 * Turns one click into one action on Template3Activity, chosen by the actionId fixed at
 * construction, so one instance serves one action. The two week-paging ids first store the ten sub
 * fields as a SubModel for the shown date in activity.subModels, then move weekManager, redraw
 * through showWeek and slide mainBodyLayout. The other ids open the note editor for one of seven
 * day slots, go back, show a themed popup menu, or show a date picker whose confirmed date goes to
 * Template3DateListener. The listener keeps no state of its own, and everything it reads or
 * changes lives on the activity.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.widget.PopupMenu
import com.google.android.material.datepicker.MaterialDatePicker
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.utils.AnimateUtility
import java.util.Calendar
import unnamed.DatePickerPositiveListener
import unnamed.DialogCancelListener
import unnamed.NoOpClickListener
import unnamed.PopupMenuHandler

class Template3ClickListener(private val activity: Template3Activity, private val actionId: Int) :
    View.OnClickListener {

    /**
     * Every branch ends in return, so the when never falls through. Any id outside 0 to 10,
     * negatives included, lands in the else branch and opens day 5.
     */
    override fun onClick(view: View?) {
        when (actionId) {
            0 -> {
                // Replace the stored notes of the shown date before leaving it
                var oldEntry =
                    activity.subModels.find { it.date == activity.binding.dateTxt.text.toString() }
                // find returns only the first entry with this date, and remove drops that same
                // entry, so the list keeps at most one entry per date as long as no date was in it
                // twice before.
                if (oldEntry != null) {
                    activity.subModels.remove(oldEntry)
                }
                // The fields are joined in order 1 to 10 with "###" between them, giving nine
                // separators even when fields are empty. For example, only subEdt1 = "a" gives "a"
                // followed by nine "###", so each field keeps a fixed position in the string.
                val data: String =
                    activity.binding.subEdt1.text.toString() + "###" +
                            activity.binding.subEdt2.text.toString() + "###" +
                            activity.binding.subEdt3.text.toString() + "###" +
                            activity.binding.subEdt4.text.toString() + "###" +
                            activity.binding.subEdt5.text.toString() + "###" +
                            activity.binding.subEdt6.text.toString() + "###" +
                            activity.binding.subEdt7.text.toString() + "###" +
                            activity.binding.subEdt8.text.toString() + "###" +
                            activity.binding.subEdt9.text.toString() + "###" +
                            activity.binding.subEdt10.text.toString()

                // The text is read and stored before the week changes and showWeek redraws, so the
                // notes are filed under the date that was on screen while they were typed.
                activity.subModels.add(SubModel(activity.binding.dateTxt.text.toString(), data))
                // weekManager must step before getWeekDates, so the dates passed to showWeek are
                // those of the earlier week.
                activity.weekManager.moveToPreviousWeek()
                val weekDates = activity.weekManager.getWeekDates()
                Log.e("DDD", "previous week : $weekDates")
                activity.showWeek(weekDates)
                // The slide runs after showWeek has replaced the content, so the new week is what
                // animates in.
                AnimateUtility.animatePrevious(activity.binding.mainBodyLayout)
                return
            }

            // Each day branch passes openEditNote the day's edit field, the text of its label and
            // the day number as a string. Ids 1 and 2 cover days 6 and 7.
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
                // Replace the stored notes of the shown date before leaving it
                var oldEntry =
                    activity.subModels.find { it.date == activity.binding.dateTxt.text.toString() }
                if (oldEntry != null) {
                    activity.subModels.remove(oldEntry)
                }
                val data: String =
                    activity.binding.subEdt1.text.toString() + "###" +
                            activity.binding.subEdt2.text.toString() + "###" +
                            activity.binding.subEdt3.text.toString() + "###" +
                            activity.binding.subEdt4.text.toString() + "###" +
                            activity.binding.subEdt5.text.toString() + "###" +
                            activity.binding.subEdt6.text.toString() + "###" +
                            activity.binding.subEdt7.text.toString() + "###" +
                            activity.binding.subEdt8.text.toString() + "###" +
                            activity.binding.subEdt9.text.toString() + "###" +
                            activity.binding.subEdt10.text.toString()

                activity.subModels.add(SubModel(activity.binding.dateTxt.text.toString(), data))

                // This mirrors id 0 going forward: the same save runs first, then moveToNextWeek,
                // showWeek and the forward slide.
                activity.weekManager.moveToNextWeek()
                val weekDates = activity.weekManager.getWeekDates()
                Log.e("DDD", "next week : $weekDates")
                activity.showWeek(weekDates)
                AnimateUtility.animateNext(activity.binding.mainBodyLayout)
                return
            }

            4 -> {
                activity.onBackPressed()
                return
            }

            5 -> {
                // The wrapper applies the popup overlay style to this menu only. The menu is
                // anchored to the clicked view, and its item clicks go to PopupMenuHandler with
                // the activity.
                val wrapper =
                    ContextThemeWrapper(
                        activity,
                        R.style.Theme_WeeklyPlanner_PopupOverlay
                    )
                val popup = PopupMenu(wrapper, view)
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.menu_template, popup.menu)
                popup.setOnMenuItemClickListener(PopupMenuHandler(activity, 4))
                popup.show()
                return
            }

            6 -> {
                // The picker opens preselected on the current moment taken from Calendar.
                val calendar: Calendar = Calendar.getInstance()
                val datePicker: MaterialDatePicker.Builder<Long> =
                    MaterialDatePicker.Builder.datePicker()
                datePicker.setSelection(calendar.timeInMillis)
                datePicker.setTheme(R.style.ThemeOverlay_App_DatePicker)
                val picker: MaterialDatePicker<Long> = datePicker.build()

                // The listeners are added after show, but still inside this main-thread click
                // handler, so they are in place before the dialog can take input.
                picker.show(activity.supportFragmentManager, "MATERIAL_DATE_PICKER")
                picker.addOnPositiveButtonClickListener(
                    DatePickerPositiveListener(
                        2,
                        Template3DateListener(
                            activity,
                        )
                    )
                )
                picker.addOnNegativeButtonClickListener(NoOpClickListener(7))
                picker.addOnCancelListener(DialogCancelListener(2))
                return
            }

            // Ids 7 to 10 open days 1 to 4 and the else branch opens day 5, so with ids 1 and 2
            // each of days 1 to 7 has exactly one id.
            7 -> {
                activity.openEditNote(
                    activity.binding.day1Edt,
                    activity.binding.day1Txt.text.toString(),
                    "1"
                )
                return
            }

            8 -> {
                activity.openEditNote(
                    activity.binding.day2Edt,
                    activity.binding.day2Txt.text.toString(),
                    "2"
                )
                return
            }

            9 -> {
                activity.openEditNote(
                    activity.binding.day3Edt,
                    activity.binding.day3Txt.text.toString(),
                    "3"
                )
                return
            }

            10 -> {
                activity.openEditNote(
                    activity.binding.day4Edt,
                    activity.binding.day4Txt.text.toString(),
                    "4"
                )
                return
            }

            else -> {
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
