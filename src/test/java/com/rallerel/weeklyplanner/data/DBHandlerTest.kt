/*
 * Robolectric tests of the SQLite handler, run on a plain Application. Settings are kept by name,
 * and notes by their dd.MM.yyyy date text. Events are looked up by three of their texts, and the
 * notification rows stored for them keep the event's id.
 */
package com.rallerel.weeklyplanner.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.model.CustomNotification
import com.rallerel.weeklyplanner.model.Event
import com.rallerel.weeklyplanner.model.Note
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DBHandlerTest {
    /**
     * Built per test instance; the first test relies on the settings table starting empty.
     */
    private val db = DBHandler(RuntimeEnvironment.getApplication())

    @Test
    fun settingsAreSeededReadAndUpdatedByName() {
        assertTrue(db.isSettingsEmpty)
        db.insertSetting(0, "user_agreement")
        db.insertSetting(1, "language")
        assertFalse(db.isSettingsEmpty)

        // The update matches on the name, so only the language row changes while user_agreement
        // keeps 0.
        db.updateSetting(5, "language")

        assertEquals(5, db.getSettingState("language"))
        assertEquals(0, db.getSettingState("user_agreement"))
    }

    @Test
    fun notesAreStoredFoundUpdatedAndDeletedByDate() {
        db.insertNote(Note("01.02.2026", "<b>milk</b>", 0))
        db.insertNote(Note("02.02.2026", "bread", 0))
        assertTrue(db.hasNote("01.02.2026"))
        assertFalse(db.hasNote("03.02.2026"))

        // findNote returns the stored row; after its description is edited, updateNote must
        // overwrite that row, so the id read back is the same.
        val found = db.findNote("01.02.2026")
        found.description = "eggs"
        db.updateNote(found)
        assertEquals("eggs", db.findNote("01.02.2026").description)
        assertEquals(found.id, db.findNote("01.02.2026").id)

        // Deleting by date removes only that day: of the two notes, only the second date is left
        // in allNotes.
        db.deleteNote("01.02.2026")
        assertFalse(db.hasNote("01.02.2026"))
        val all: ArrayList<Note> = db.allNotes
        assertEquals(listOf("02.02.2026"), all.map { it.date })
    }

    @Test
    fun eventIsFoundByItsTextsAndItsNotificationKeepsTheEventId() {
        db.insertEvent(Event(0, "10.03.2026", "09:00", "10:30", 2, "office", "Meeting", "weekly"))
        // The event is looked up by the three texts alone; its times and notification type must
        // come back exactly as they were inserted.
        val event = db.findEvent("office", "Meeting", "weekly")
        assertEquals("09:00", event.startTime)
        assertEquals("10:30", event.endTime)
        assertEquals(2, event.notificationType)

        db.insertNotification(CustomNotification(0, "Meeting", "weekly", event.id, "10.03.2026 08:50"))

        // The stored columns are read with raw SQL: event_id must equal the event's id, and the
        // time text must be kept as given.
        db.readableDatabase.rawQuery("SELECT event_id, notification_time FROM notifications", null).use {
            assertTrue(it.moveToFirst())
            assertEquals(event.id, it.getLong(0))
            assertEquals("10.03.2026 08:50", it.getString(1))
        }
    }
}
