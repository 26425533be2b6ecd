package com.rallerel.weeklyplanner.utils;

import android.os.Build;
import android.util.Log;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.WeekFields;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import unnamed.DateFormatHelper;

public class WeekManager {
    public LocalDate currentDate;
    public final DateTimeFormatter dateFormatter;

    /**
     * Below API 26 both fields stay null and only the Calendar path in getWeekDates runs.
     */
    public WeekManager() {
        // Initialize the current date to today if using API 26+
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentDate = LocalDate.now();
            dateFormatter = DateFormatHelper.formatterFor(Locale.getDefault());
        } else {
            currentDate = null;
            dateFormatter = null;
        }
    }

    /**
     * Get the list of formatted dates for the current week.
     *
     * @return A list of the seven dates of the week as strings.
     */
    public final ArrayList<String> getWeekDates() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ArrayList<String> weekDates = new ArrayList<>();
            // The week starts on Sunday, as the templates' day labels and the Calendar path below
            // do, whatever the default locale.
            WeekFields weekFields = WeekFields.SUNDAY_START;

            LocalDate startOfWeek = DateFormatHelper.startOfWeek(currentDate, weekFields.dayOfWeek());
            for (int i = 0; i < 7; i++) {
                weekDates.add(startOfWeek.plusDays(i).format(dateFormatter));
            }
            return weekDates;
        } else {
            // Fallback for older versions
            ArrayList<String> weekDates = new ArrayList<>();
            DateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
            Calendar calendar = Calendar.getInstance();
            // Must come before the set below, so Sunday resolves inside a Sunday-first week. A
            // Wednesday the 10th goes back to Sunday the 7th.
            calendar.setFirstDayOfWeek(Calendar.SUNDAY); // Week starts on Sunday

            // Move to the start of the week
            calendar.set(Calendar.DAY_OF_WEEK, Calendar.SUNDAY);
            for (int i = 0; i < 7; i++) {
                weekDates.add(sdf.format(calendar.getTime()));
                // Adds one day at a time and rolls over month and year ends.
                calendar.add(Calendar.DAY_OF_MONTH, 1);
            }
            return weekDates;
        }
    }

    /**
     * Move to the next week by updating the `currentDate`.
     */
    public final void moveToNextWeek() {
        // Does nothing below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentDate = DateFormatHelper.nextWeek(currentDate);
            Log.e("AAA", "nextWeek: "+currentDate );
        }
    }

    /**
     * Move to the previous week by updating the `currentDate`.
     */
    public final void moveToPreviousWeek() {
        // Does nothing below API 26.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            currentDate = DateFormatHelper.previousWeek(currentDate);
        }
    }

}
