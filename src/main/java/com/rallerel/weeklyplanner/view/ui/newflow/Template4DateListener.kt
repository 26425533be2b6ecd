/*
 * Handles the date picker's result. A non-null selection in epoch milliseconds is formatted in UTC
 * as yyyy-MM-dd and stored as the week manager's current date. It is then expanded to its
 * Sunday-to-Saturday week and shown through the activity. A null selection is ignored.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import unnamed.DateFormatHelper

class Template4DateListener(private val activity: Template4Activity) : Function1<Long?, Unit> {
    override fun invoke(selection: Long?) {
        if (selection != null) {
            val date = Date(selection)
            // The picker gives UTC midnight of the picked day.
            val format = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }
            val dateString = format.format(date)

            activity.weekManager.currentDate = LocalDate.parse(dateString, DateFormatHelper.formatterFor(Locale.getDefault()))
            val weekDates = activity.getWeekDates(dateString)
            activity.displayWeek(weekDates)
        }
    }
}
