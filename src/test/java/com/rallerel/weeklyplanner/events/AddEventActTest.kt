/*
 * Robolectric tests of AddEventAct, driven through EventSteps: texts are typed, dates and times
 * are picked in the screen's dialogs, then the event is saved. Each test checks what the save
 * leaves behind: the events and notifications rows, the alarm for NotificationReceiver, the
 * ReminderWorker work, the toast and the planner it opens. Tests that call grantNotifications
 * first save with no prompt. The others answer the prompt through TestSupport.answerPermissions.
 */
package com.rallerel.weeklyplanner.events

import android.app.Activity
import android.provider.Settings
import android.widget.ImageView
import androidx.work.WorkInfo
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddEventActTest {
    /**
     * A new DBHandler on each read, on the same app as the screen, so it sees the rows the screen
     * wrote.
     */
    private val db get() = DBHandler(TestSupport.app)

    @Before
    fun setUp() {
        TestSupport.resetStatics()
        // Installed before any screen starts, so reminder work queued during a save runs its tasks
        // at once on the calling thread.
        EventSteps.useTestWorkManager()
    }

    /** On a French device: the picked start date, times and reminder row are what is stored. */
    @Test
    @Config(qualifiers = "fr-rFR")
    fun formStoresThePickedStartDateTimesAndReminder() {
        EventSteps.grantNotifications()
        val act = EventSteps.openForm("Dentist", "Check-up", "Main street")
        val start = EventSteps.daysAhead(3, 10, 30)
        EventSteps.pickStart(act, start)
        EventSteps.pickTime(act, act.binding.endTimeLayout, 11, 45)
        act.binding.tenMinutesRow.performClick()
        // The start date label uses the French weekday and month names and carries no year.
        assertEquals(SimpleDateFormat("EEE, dd MMMM", Locale.FRANCE).format(start.time), act.binding.startDateText.text.toString())
        assertEquals("10 minutes before", act.binding.reminderText.text.toString())

        EventSteps.save(act)

        // findEvent takes the note, title and description, in the order they were passed to
        // openForm.
        val event = db.findEvent("Main street", "Dentist", "Check-up")
        // Whatever the locale, the date is stored as dd.MM.yyyy, and the ten-minute row is stored
        // as notificationType 2.
        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(start.time), event.date)
        assertEquals(listOf("10:30", "11:45"), listOf(event.startTime, event.endTime))
        assertEquals(2, event.notificationType)
    }

    /** With "1 hour" picked in the reminder dialog, saving after the prompt schedules the reminder an hour
     *  before the start and notes it, and the planner opens. */
    @Test
    fun saveSchedulesTheReminderNotesItAndReturnsToThePlanner() {
        // No permission is granted here, so the save click raises the prompt, which is then
        // answered with a grant.
        val act = EventSteps.openForm("Dentist", "Check-up")
        val start = EventSteps.daysAhead(2, 9, 0)
        EventSteps.pickStart(act, start)
        act.binding.reminderLayout.performClick()
        val reminders = ShadowDialog.getLatestDialog()
        reminders.findViewById<ImageView>(R.id.oneHourIcon).performClick()
        assertFalse(reminders.isShowing)
        assertEquals("1 hour before", act.binding.reminderText.text.toString())
        act.binding.saveButton.performClick()
        TestSupport.answerPermissions(grant = true)

        // 3,600,000 ms is one hour: a start two days ahead at 09:00 gives an alarm at 08:00 that
        // day.
        val reminderAt = start.timeInMillis - 3_600_000
        val alarm = EventSteps.receiverAlarm()
        assertEquals(reminderAt, alarm.triggerAtMs)
        assertEquals("Dentist", shadowOf(alarm.operation).savedIntent.getStringExtra("extra_title"))
        assertEquals(WorkInfo.State.ENQUEUED, EventSteps.reminderWork().state)
        // The delay is measured from the clock at save time, a little before this line, so it is
        // compared with one minute of slack.
        assertEquals((reminderAt - System.currentTimeMillis()).toDouble(), EventSteps.reminderDelay().toDouble(), 60_000.0)
        val eventId = db.findEvent("", "Dentist", "Check-up").id
        // The notification row holds the event's id and texts. Its time is the event start in
        // dd.MM.yyyy HH:mm, not the reminder time.
        db.readableDatabase.rawQuery("SELECT event_id, title, description, notification_time FROM notifications", null).use {
            assertTrue(it.moveToFirst())
            val stored = listOf(it.getLong(0), it.getString(1), it.getString(2), it.getString(3))
            assertEquals(listOf(eventId, "Dentist", "Check-up", SimpleDateFormat("dd.MM.yyyy HH:mm").format(start.time)), stored)
        }
        assertEquals("Event saved", ShadowToast.getTextOfLatestToast())
        assertEquals(MainFullWeekAct::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        assertTrue(act.isFinishing)
    }

    /** A start in January of next year: the label has no year, so the save takes the picked one. */
    @Test
    fun eventDatedNextYearSavesWithItsYear() {
        EventSteps.grantNotifications()
        val act = EventSteps.openForm("Dentist", "Check-up")
        // 5 January of next year at 09:00. The date label shows no year, so this checks that the
        // save keeps the year picked in the dialog.
        val start = Calendar.getInstance().apply { set(get(Calendar.YEAR) + 1, Calendar.JANUARY, 5, 9, 0, 0); set(Calendar.MILLISECOND, 0) }
        EventSteps.pickStart(act, start)

        EventSteps.save(act)

        assertEquals(SimpleDateFormat("dd.MM.yyyy").format(start.time), db.findEvent("", "Dentist", "Check-up").date)
        // No reminder was chosen, so the alarm falls five minutes before the start.
        assertEquals(start.timeInMillis - 5 * 60_000, EventSteps.receiverAlarm().triggerAtMs)
    }

    @Test
    fun titleAndDescriptionAreRequired() {
        EventSteps.grantNotifications()
        // An empty title with a description puts the error on the title. The description, once
        // emptied, gets its own error, and neither save writes a row.
        val act = EventSteps.openForm("", "Check-up")
        EventSteps.pickStart(act, EventSteps.daysAhead(1, 9, 0))
        EventSteps.save(act)
        assertEquals("This field is required", act.binding.titleEdit.error)

        act.binding.titleEdit.setText("Dentist")
        act.binding.descriptionEdit.setText("")
        EventSteps.save(act)
        assertEquals("This field is required", act.binding.descriptionEdit.error)
        assertEquals(0, eventCount())
    }

    @Test
    fun startLessThanFiveMinutesAheadIsRefused() {
        EventSteps.grantNotifications()
        val act = EventSteps.openForm("Call", "Mum")
        // minutesAhead zeroes the seconds, so the start lands three to four minutes ahead: at
        // 10:00:40 it is 10:04:00. That is under the five minutes the save asks for.
        EventSteps.pickStart(act, EventSteps.minutesAhead(4))
        EventSteps.save(act)

        assertEquals("please choose future time at least 5 minute ago", ShadowToast.getTextOfLatestToast())
        assertEquals(0, eventCount())
        assertFalse(act.isFinishing)
    }

    /** All-day turns the time controls off and stores 00:00 to 23:59; the reminder counts from 00:00. */
    @Test
    fun allDayStoresTheWholeDay() {
        EventSteps.grantNotifications()
        val act = EventSteps.openForm("Holiday", "Beach")
        val day = EventSteps.daysAhead(2, 15, 0)
        EventSteps.pickStart(act, day)
        // The time was picked as 15:00 before all-day was switched on, yet the row must hold 00:00
        // to 23:59.
        act.binding.allDaySwitch.performClick()
        assertFalse(act.binding.startTimeLayout.isEnabled)
        assertFalse(act.binding.endTimeLayout.isEnabled)

        EventSteps.save(act)

        val event = db.findEvent("", "Holiday", "Beach")
        assertEquals(listOf("00:00", "23:59"), listOf(event.startTime, event.endTime))
        val midnight = EventSteps.daysAhead(2, 0, 0).timeInMillis
        // The five-minute default reminder counts back from midnight of the picked day.
        assertEquals(midnight - 5 * 60_000, EventSteps.receiverAlarm().triggerAtMs)
    }

    /** An all-day event for today starts at 00:00, already past, and is saved all the same. */
    @Test
    fun allDayEventForTodayIsSaved() {
        EventSteps.grantNotifications()
        val act = EventSteps.openForm("Holiday", "Beach")
        // Today at 00:00 is already past, which the five-minute check refuses for a timed start.
        // All-day lets it through.
        EventSteps.pickStart(act, EventSteps.daysAhead(0, 0, 0))
        act.binding.allDaySwitch.performClick()

        EventSteps.save(act)

        assertEquals("00:00", db.findEvent("", "Holiday", "Beach").startTime)
    }

    /** A denied prompt opens the app's settings; back from there with the permission, the event is saved. */
    @Test
    fun deniedPermissionOpensTheAppSettingsAndSavesOnReturn() {
        val act = EventSteps.openForm("Gym", "Legs")
        EventSteps.pickStart(act, EventSteps.daysAhead(1, 18, 0))
        act.binding.saveButton.performClick()
        // Denying shows the toast and starts the app's details settings for a result, with a
        // package: URI for this app.
        TestSupport.answerPermissions(grant = false)

        assertEquals("Please allow notification permission for create event", ShadowToast.getTextOfLatestToast())
        val settings = shadowOf(act).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.intent.action)
        assertEquals("package:" + act.packageName, settings.intent.dataString)
        assertEquals(0, eventCount())

        // The permission is granted before the result comes back, and the result is delivered as
        // cancelled, so the save here does not need an OK result.
        EventSteps.grantNotifications()
        shadowOf(act).receiveResult(settings.intent, Activity.RESULT_CANCELED, null)
        TestSupport.idle()

        assertEquals("18:00", db.findEvent("", "Gym", "Legs").startTime)
        assertEquals(MainFullWeekAct::class.java.name, TestSupport.nextStarted()!!.component!!.className)
    }

    /** Two events with the same texts: the notification row links to the one just saved. */
    @Test
    fun notificationLinksTheEventJustSavedWhenTextsRepeat() {
        EventSteps.grantNotifications()
        // Two saves with identical texts, one and two days ahead. The notification event_ids in
        // insert order must equal the event ids in insert order, so the second notification points
        // to the second event.
        for (days in 1..2) {
            val act = EventSteps.openForm("Gym", "Legs")
            EventSteps.pickStart(act, EventSteps.daysAhead(days, 18, 0))
            EventSteps.save(act)
        }
        val linked = db.readableDatabase.rawQuery("SELECT event_id FROM notifications ORDER BY id", null).use {
            // Reads the first column until moveToNext fails.
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        }
        val events = db.readableDatabase.rawQuery("SELECT id FROM events ORDER BY id", null).use {
            generateSequence { if (it.moveToNext()) it.getLong(0) else null }.toList()
        }
        assertEquals(events, linked)
    }

    /**
     * Counts every row in events, which shows that a refused save wrote nothing.
     */
    private fun eventCount() = db.readableDatabase.rawQuery("SELECT id FROM events", null).use { it.count }
}
