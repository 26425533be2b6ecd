/*
 * Tests the CSV viewer. Given a file path in the "path" extra, it shows the file name and lays the
 * rows out as a table, styling the first row as a header. With no path it adds no table, and its
 * back area finishes the activity. The table and cells helpers read the rendered TableLayout back
 * into lists of trimmed strings for comparison.
 */
package com.rallerel.weeklyplanner.home

import android.content.Intent
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import android.widget.TableLayout
import android.widget.TableRow
import android.widget.TextView
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.view.ui.newflow.csv.CSVOpenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CsvOpenActivityTest {
    @Before
    fun setUp() = TestSupport.resetStatics()

    private fun table(viewer: CSVOpenActivity): List<TableRow> {
        // The table is expected as the first child of linearLayout2.
        val table = viewer.findViewById<ViewGroup>(R.id.linearLayout2).getChildAt(0) as TableLayout
        return (0 until table.childCount).map { table.getChildAt(it) as TableRow }
    }

    private fun cells(row: TableRow) = (0 until row.childCount).map { (row.getChildAt(it) as TextView).text.toString().trim() }

    @Test
    fun showsTheCsvAsATableWithTheFirstRowAsHeader() {
        // As the templates write it: only the Tasks field is quoted, embedded quotes doubled.
        val csv = HomeSteps.file("PdfTemplate", "CSV_1.csv")
        // Worked: "Say ""hi""" must come out as Say "hi", "" must give an empty cell, and the
        // quoted comma in "Buy milk, eggs" must not split the cell.
        csv.writeText("Date,Day,Tasks\n11 Jan,Sunday,\"Buy milk, eggs\"\n12 Jan,Monday,\"Say \"\"hi\"\"\"\n13 Jan,Tuesday,\"\"\n")

        val viewer = TestSupport.start(CSVOpenActivity::class.java,
            Intent(TestSupport.app, CSVOpenActivity::class.java).putExtra("path", csv.path))

        // Only the file name is shown, not the full path.
        assertEquals("CSV_1.csv", viewer.findViewById<TextView>(R.id.textView).text.toString())
        val rows = table(viewer)
        assertEquals(listOf(listOf("Date", "Day", "Tasks"), listOf("11 Jan", "Sunday", "Buy milk, eggs"),
            listOf("12 Jan", "Monday", "Say \"hi\""), listOf("13 Jan", "Tuesday", "")), rows.map(::cells))
        val header = rows[0].getChildAt(0) as TextView
        assertEquals(viewer.getColor(R.color.blue_pressed), (header.background as ColorDrawable).color)
        assertEquals(viewer.getColor(R.color.dark_blue), header.currentTextColor)
        assertEquals(Typeface.BOLD, header.typeface.style)
        // Data cells get a white background, unlike the header's colour.
        assertEquals(android.graphics.Color.WHITE, ((rows[1].getChildAt(2) as TextView).background as ColorDrawable).color)
    }

    @Test
    fun withoutAFileItShowsNoTableAndBackLeaves() {
        // Started without the path extra.
        val viewer = TestSupport.start(CSVOpenActivity::class.java)

        assertEquals(0, viewer.findViewById<ViewGroup>(R.id.linearLayout2).childCount)
        viewer.findViewById<android.view.View>(R.id.relativeLayout).performClick()
        assertTrue(viewer.isFinishing)
    }
}
