/*
 * Robolectric tests of SearchAct over two notes stored as HTML paragraphs before each test. They
 * cover the full list, filtering by typed text, clearing the search and the back button.
 * shownTexts reads each bound row as "date: content".
 */
package com.rallerel.weeklyplanner.days

import android.view.View
import android.widget.TextView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.days.PlannerTestSteps.startedNames
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.Note
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.rallerel.weeklyplanner.view.ui.SearchAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchActTest {
    @Before
    fun setUp() {
        TestSupport.resetStatics()
        val db = DBHandler(TestSupport.app)
        db.insertNote(Note("02.03.2026", "<p dir=\"ltr\"><b>Buy</b> milk</p>\n", 0))
        db.insertNote(Note("03.03.2026", "<p dir=\"ltr\">Call Anna</p>\n", 0))
    }

    private fun shownTexts(act: SearchAct): List<String> {
        // Idles first, so the filtering started by setText has reached the list. Every position
        // must have a bound view holder, which holds for two short rows.
        TestSupport.idle()
        val list = act.binding.searchRecyclerView
        return (0 until list.adapter!!.itemCount).map { position ->
            val row = list.findViewHolderForAdapterPosition(position)!!.itemView
            listOf(R.id.date_text, R.id.content_text).joinToString(": ") { row.findViewById<TextView>(it).text.toString().trim() }
        }
    }

    @Test
    fun listsEveryNoteFiltersByItsTextAndClearShowsAllAgain() {
        val act = PlannerTestSteps.open(SearchAct::class.java)
        // Dates stored as dd.MM.yyyy come back as weekday plus full date, and the HTML tags are
        // gone from the content.
        val all = listOf("Monday, 02 March 2026: Buy milk", "Tuesday, 03 March 2026: Call Anna")
        assertEquals(all, shownTexts(act))

        // Upper-case "MILK" still finds "milk", so matching ignores case.
        act.binding.searchEditText.setText("MILK")
        assertEquals(all.take(1), shownTexts(act))
        // Only the text counts, not the HTML it is stored as
        act.binding.searchEditText.setText("dir")
        assertEquals(emptyList<String>(), shownTexts(act))

        // Clear empties the field and brings back both notes.
        act.binding.btnClearSearch.performClick()
        assertEquals("", act.binding.searchEditText.text.toString())
        assertEquals(all, shownTexts(act))
    }

    @Test
    fun backReturnsToThePlannerTheWeekViewNames() {
        // Back finishes the search and opens the planner that Helper.weekView names: 1 the full
        // week, 2 the two days.
        for ((view, planner) in listOf(1 to MainFullWeekAct::class.java, 2 to MainTwoDaysAct::class.java)) {
            Helper.weekView = view
            val act = PlannerTestSteps.open(SearchAct::class.java)
            act.binding.btnSearchBack.performClick()
            assertTrue(act.isFinishing)
            assertEquals(listOf(planner.name), startedNames())
        }
    }
}
