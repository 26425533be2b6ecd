package com.rallerel.weeklyplanner.templates

import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.roomdbnew.DbaDatabase
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail

/** The templates' saves finish on Room's and the IO threads: these wait for them, idling the main looper. */
object Records {
    fun find(path: String): NoteItem? =
        runBlocking { DbaDatabase.getInstance(TestSupport.app).getDbaDao().getItemByPath(path) }

    fun await(path: String): NoteItem {
        var item: NoteItem? = null
        awaitTrue { item = find(path); item != null }
        return item!!
    }

    fun awaitTrue(check: () -> Boolean) {
        repeat(100) {
            TestSupport.idle()
            if (check()) return
            Thread.sleep(20)
        }
        fail("timed out")
    }
}
