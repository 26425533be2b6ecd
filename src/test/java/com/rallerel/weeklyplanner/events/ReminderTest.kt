/*
 * Checks, under Robolectric, that an event saved through the event form gets its reminder by two
 * routes, WorkManager work and an AlarmManager alarm, and that a reminder time already past is
 * moved a day later. Each test drives the form through EventSteps (open it, pick a start, save),
 * then reads the queued work, the scheduled alarm and the posted notifications through Robolectric
 * shadows. setUp has to run before the form is saved, because the queued work can only be
 * inspected once the test WorkManager is in place.
 */
package com.rallerel.weeklyplanner.events

import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import androidx.work.WorkInfo
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.settings.EventsAct
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ReminderTest {
    /**
     * A getter, so each read asks for the shadow anew instead of keeping one captured when the
     * test object was built.
     */
    private val notifications get() = shadowOf(TestSupport.app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager)

    @Before
    fun setUp() {
        TestSupport.resetStatics()
        EventSteps.useTestWorkManager()
        EventSteps.grantNotifications()
    }

    /** The saved event's work posts on note_reminder_channel under its own id (opening EventsAct); its alarm makes
     *  NotificationReceiver post on ChannelId with a fresh id (opening the planner). */
    @Test
    fun reminderFiresThroughItsWorkAndItsAlarm() {
        val act = EventSteps.openForm("Dentist", "Check-up")
        EventSteps.pickStart(act, EventSteps.daysAhead(1, 9, 0))
        EventSteps.save(act)

        assertEquals(WorkInfo.State.SUCCEEDED, EventSteps.runReminderWork().state)
        // The work's notification is looked up by the hash code of the work request's UUID, the id
        // it is expected to be posted under.
        val fromWork = notifications.getNotification(EventSteps.reminderWork().id.hashCode())
        assertEquals("note_reminder_channel", fromWork.channelId)
        assertEquals(listOf("Dentist", "Check-up"), texts(fromWork))
        assertEquals(EventsAct::class.java.name, shadowOf(fromWork.contentIntent).savedIntent.component!!.className)

        // Read before the alarm fires, because the alarm's notification is expected under the
        // stored counter plus one.
        val id = DBHandler(TestSupport.app).getSettingState("notification_id") + 1
        shadowOf(TestSupport.app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).fireAlarm(EventSteps.receiverAlarm())
        // Lets the broadcast from the fired alarm reach its receiver before the notification is
        // read.
        TestSupport.idle()
        val fromAlarm = notifications.getNotification(id)
        assertEquals("ChannelId", fromAlarm.channelId)
        assertEquals(listOf("Dentist", "Check-up"), texts(fromAlarm))
        assertEquals(MainFullWeekAct::class.java.name, shadowOf(fromAlarm.contentIntent).savedIntent.component!!.className)
    }

    /** A reminder time already past (an hour before a start 20 minutes ahead) moves one day on. */
    @Test
    fun pastReminderTimeMovesOneDayOn() {
        val act = EventSteps.openForm("Call", "Mum")
        val start = EventSteps.minutesAhead(20)
        EventSteps.pickStart(act, start)
        act.binding.oneHourRow.performClick()
        EventSteps.save(act)

        // Worked: the start is now + 20 min, so an hour earlier is now − 40 min, already past;
        // adding 86,400,000 ms gives now + 23 h 20 min.
        val movedTo = start.timeInMillis - 3_600_000 + 86_400_000
        assertEquals(movedTo, EventSteps.receiverAlarm().triggerAtMs)
        // The delay was measured at a different instant than this currentTimeMillis call, so a
        // one-minute tolerance is allowed.
        assertEquals((movedTo - System.currentTimeMillis()).toDouble(), EventSteps.reminderDelay().toDouble(), 60_000.0)
    }

    /**
     * toString on a missing extra yields the text "null", so an absent title or text fails the
     * comparison instead of throwing.
     */
    private fun texts(notification: Notification) = listOf(
        notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString(),
        notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString()
    )
}
