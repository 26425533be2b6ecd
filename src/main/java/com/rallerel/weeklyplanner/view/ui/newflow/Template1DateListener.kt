package com.rallerel.weeklyplanner.view.ui.newflow

import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Date
import java.util.Locale
import java.util.TimeZone

import unnamed.DateFormatHelper

class Template1DateListener(private val activity: Template1Activity) :  (Long?) -> Unit {
    override fun invoke(selection: Long?) {

        // A null selection is ignored. Otherwise the millis, UTC midnight of the picked day, are
        // turned into that "yyyy-MM-dd" day.
        selection?.let {
            val selectedDate = Date(it)
            val dateString = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(selectedDate)
            // DateFormatHelper's formatter must accept "yyyy-MM-dd" text, or parsing throws here.
            activity.weekManager.currentDate = LocalDate.parse(dateString, DateFormatHelper.formatterFor(Locale.getDefault()))
            activity.showWeek(activity.getWeekDates(dateString))
        }

    }

}
