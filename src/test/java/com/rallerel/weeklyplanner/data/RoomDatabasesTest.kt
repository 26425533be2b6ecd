/*
 * Robolectric tests of the two Room databases. In week_table, rows are selected and deleted by
 * path, duplicates included. The newer table keeps one row per path, holding its template number,
 * week date and notes JSON.
 */
package com.rallerel.weeklyplanner.data

import android.app.Application
import org.robolectric.RuntimeEnvironment
import com.rallerel.weeklyplanner.roomdb.AppDatabase
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class RoomDatabasesTest {
    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun weekTableSelectsAndDeletesByPath() = runBlocking {
        val database = AppDatabase.getInstance(context)
        val dao = database.getNoteDao()
        // Rows go in through raw SQL on the open helper rather than through the DAO, and two of
        // them share the path a.pdf.
        val sql = database.openHelper.writableDatabase
        for (path in listOf("a.pdf", "a.pdf", "b.pdf")) {
            sql.execSQL(
                "INSERT INTO week_table (name, path, templateNo, anyDate, sun, mon, tue, wed, thu, fri, sat, notes) " +
                    "VALUES ('n', ?, 1, '2026-01-04', '', '', '', '', '', '', '', '')", arrayOf(path)
            )
        }

        // getNotesByDate is called with a path here and must return both a.pdf rows.
        assertEquals(2, dao.getNotesByDate("a.pdf").size)
        // deleteByPath removes every row with that path, so b.pdf is the only row left.
        dao.deleteByPath("a.pdf")

        assertEquals(0, dao.getNotesByDate("a.pdf").size)
        assertEquals(listOf("b.pdf"), dao.getAllNotes().map { it.path })
    }

    @Test
    fun dbaTableKeepsAWeekByPath() = runBlocking {
        val dao = DbaDatabase.getInstance(context).getDbaDao()
        dao.insertItem(NoteItem("/files/TemplateTable/w1.pdf", 2, "2026-01-04", "[]"))
        dao.insertItem(NoteItem("/files/TemplateTable/w2.pdf", 3, "2026-01-11", "[{\"date\":\"x\"}]"))

        // A lookup by path returns the whole row, and the notes JSON comes back as the exact text
        // stored.
        val item = dao.getItemByPath("/files/TemplateTable/w2.pdf")!!
        assertEquals(3, item.templateNo)
        assertEquals("2026-01-11", item.anyDate)
        assertEquals("[{\"date\":\"x\"}]", item.notes)

        // Deleting w2 makes its lookup return null, while w1 stays as it was.
        dao.deleteByPath("/files/TemplateTable/w2.pdf")
        assertNull(dao.getItemByPath("/files/TemplateTable/w2.pdf"))
        assertEquals(2, dao.getItemByPath("/files/TemplateTable/w1.pdf")!!.templateNo)
    }
}
