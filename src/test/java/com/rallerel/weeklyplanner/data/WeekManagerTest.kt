/*
 * Checks that WeekManager's week is seven consecutive yyyy-MM-dd dates from its Sunday, and that
 * each move shifts the week by seven days.
 */
package com.rallerel.weeklyplanner.data

import com.rallerel.weeklyplanner.utils.WeekManager
import java.time.LocalDate
import java.time.temporal.WeekFields
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class WeekManagerTest {
    @Test
    fun weekIsSevenDaysFromItsFirstDayAndMovesBySevenDays() {
        val manager = WeekManager()
        manager.currentDate = LocalDate.of(2026, 12, 16)
        // Setting SUNDAY_START's day-of-week field to 1 gives the Sunday on or before the date;
        // for a Wednesday that is three days earlier.
        val first = LocalDate.of(2026, 12, 16).with(WeekFields.SUNDAY_START.dayOfWeek(), 1)

        assertEquals((0L..6L).map { first.plusDays(it).toString() }, manager.getWeekDates())

        manager.moveToNextWeek()
        assertEquals(first.plusDays(7).toString(), manager.getWeekDates()[0])
        manager.moveToPreviousWeek()
        // One step forward followed by two steps back leaves the week one week before the start.
        manager.moveToPreviousWeek()
        assertEquals(first.minusDays(7).toString(), manager.getWeekDates()[0])
    }
}
