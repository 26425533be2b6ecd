/*
 * Robolectric tests of EventsAct and NotificationsAct, each filled from rows inserted through
 * DBHandler before the screen starts. They check the text of every bound row, the empty-list image
 * and the back button. rows reads the given TextView ids at each position, in adapter order.
 */
package com.rallerel.weeklyplanner.events

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.model.CustomNotification
import com.rallerel.weeklyplanner.model.Event
import com.rallerel.weeklyplanner.view.ui.settings.EventsAct
import com.rallerel.weeklyplanner.view.ui.settings.NotificationsAct
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class EventsListsTest {
    private val db get() = DBHandler(TestSupport.app)

    @Before
    fun setUp() = TestSupport.resetStatics()

    /** Day, weekday, title and time range; "All day" only for 00:00 to 23:59. */
    @Test
    fun eventsScreenListsTheEventsAndBackCloses() {
        // Three events on consecutive days: a timed one, an exact 00:00 to 23:59 day, and one that
        // starts at 00:00 but ends at 10:00.
        db.insertEvent(Event(0, "10.03.2026", "09:00", "10:30", 1, "", "Meeting", "weekly"))
        db.insertEvent(Event(0, "11.03.2026", "00:00", "23:59", 1, "", "Holiday", "beach"))
        db.insertEvent(Event(0, "12.03.2026", "00:00", "10:00", 1, "", "Night shift", "ward"))
        val act = TestSupport.start(EventsAct::class.java)

        assertEquals(View.GONE, act.binding.imageView.visibility)
        val rows = rows(act.binding.recyclerView, R.id.day_text, R.id.weekday_text, R.id.event_title, R.id.time_text)
        // 10.03.2026 is a Tuesday, shown as day number and short weekday. The time range has two
        // spaces on each side of the dash.
        assertEquals(listOf("10", "Tue", "Meeting", "09:00  -  10:30"), rows[0])
        assertEquals(listOf("11", "Wed", "Holiday", "All day"), rows[1])
        // Starting at midnight is not enough: only the exact 00:00 to 23:59 pair reads "All day".
        assertEquals(listOf("12", "Thu", "Night shift", "00:00  -  10:00"), rows[2])

        act.binding.imageBackBtn.performClick()
        assertTrue(act.isFinishing)
    }

    @Test
    fun eventsScreenWithoutEventsShowsTheEmptyImage() {
        val act = TestSupport.start(EventsAct::class.java)
        // With no rows, the empty image shows and the adapter holds nothing.
        assertEquals(View.VISIBLE, act.binding.imageView.visibility)
        assertEquals(0, act.binding.recyclerView.adapter!!.itemCount)
    }

    /** Only the notifications still ahead are listed. */
    @Test
    fun notificationsScreenListsTheFutureOnesAndBackCloses() {
        // A time one day from now, in the stored dd.MM.yyyy HH:mm form. The 2020 row is past and
        // must not be listed.
        val ahead = SimpleDateFormat("dd.MM.yyyy HH:mm").format(Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) }.time)
        db.insertNotification(CustomNotification(0, "Dentist", "Check-up", 1, ahead))
        db.insertNotification(CustomNotification(0, "Gym", "Legs", 2, "01.01.2020 18:00"))
        val act = TestSupport.start(NotificationsAct::class.java)

        assertEquals(View.GONE, act.binding.imageView.visibility)
        val rows = rows(act.binding.recyclerView, R.id.item_cross_promotion_app_title, R.id.item_notification_message,
            R.id.notification_label, R.id.item_notification_time)
        // The label text is fixed, and the time is shown exactly as stored.
        assertEquals(listOf(listOf("Dentist", "Check-up", "Activity name : ", ahead)), rows)

        act.binding.imageBackBtn.performClick()
        assertTrue(act.isFinishing)
    }

    /**
     * Needs a bound view holder at every position, which holds for these short lists.
     */
    private fun rows(list: RecyclerView, vararg ids: Int) = (0 until list.adapter!!.itemCount).map { position ->
        val row = list.findViewHolderForAdapterPosition(position)!!.itemView
        ids.map { row.findViewById<TextView>(it).text.toString() }
    }
}
