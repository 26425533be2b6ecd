package com.rallerel.weeklyplanner.templates

import android.content.Intent
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.roomdbnew.NoteItem

/** The templates' saves finish on Room's and the IO threads: these wait for them, idling the main looper. */
object Records {
    fun await(path: String): NoteItem {
        var item: NoteItem? = null
        TestSupport.waitFor { item = TestSupport.record(path); item != null }
        return item!!
    }

    /** The next activity the screens start, waiting for it. */
    fun awaitStarted(): Intent {
        var intent: Intent? = null
        TestSupport.waitFor { intent = TestSupport.nextStarted(); intent != null }
        return intent!!
    }

    fun dropStarted() {
        while (TestSupport.nextStarted() != null) Unit
    }
}
