package com.rallerel.weeklyplanner.templates

import android.content.Intent
import android.graphics.Typeface
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.text.style.SubscriptSpan
import android.text.style.SuperscriptSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.widget.PopupMenu
import android.widget.TextView
import com.github.onecode369.wysiwyg.WYSIWYG
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity
import java.io.File
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.time.temporal.WeekFields
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Template3ActivityTest {
    /**
     * The Sunday that starts the current week in SUNDAY_START numbering, where Sunday is day 1, so
     * on a Wednesday it steps back three days. Day rows 1 to 7 map to this date plus 0 to 6.
     */
    private val sunday = LocalDate.now().with(WeekFields.SUNDAY_START.dayOfWeek(), 1)

    @Before
    fun setUp() = TestSupport.resetStatics()

    @Test
    fun opensBlankOnTheCurrentWeekWithATodoBlock() {
        val screen = TestSupport.start(Template3Activity::class.java)
        val b = screen.binding

        assertEquals(listOf("SUN", "MON", "TUE", "WED", "THU", "FRI", "SAT"), screen.dayNames.map { it.text.toString() })
        assertEquals((0L..6L).map { label(sunday.plusDays(it)) }, screen.dayDates.map { it.text.toString() })
        assertEquals(todoTitle(sunday), b.row8Title.text.toString())
        assertEquals(List(10) { "" }, inputs(screen).map { it.text.toString() })
        assertTrue(screen.linedTextViews.all { it.text.isEmpty() })
        TestSupport.idle(300)
        // DayOfWeek runs from Monday=1 to Sunday=7, so modulo 7 gives Sunday 0 and Saturday 6,
        // which is the order of dayDates. Only today's label is expected to be shifted vertically.
        val today = LocalDate.now().dayOfWeek.value % 7
        screen.dayDates.forEachIndexed { i, date -> assertEquals(i == today, date.translationY != 0f) }
    }

    @Test
    fun weekChangesKeepEachWeeksTodoBlock() {
        val saved = TimeZone.getDefault()
        // Restored in finally, so later tests see the original default zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Recomputed after the zone change because LocalDate.now() reads the default zone, and
            // the field was taken before the change.
            val sunday = LocalDate.now().with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            val screen = TestSupport.start(Template3Activity::class.java)
            val b = screen.binding
            b.input1.setText("milk")
            b.input2.setText("bread")

            b.rightImage.performClick()
            assertEquals(label(sunday.minusWeeks(1)), b.row1Title.text.toString())
            assertEquals(todoTitle(sunday.minusWeeks(1)), b.row8Title.text.toString())
            assertTrue(inputs(screen).all { it.text.isEmpty() })
            b.leftImage.performClick()
            assertEquals("milk", b.input1.text.toString())
            assertEquals("bread", b.input2.text.toString())

            b.footerLayout.performClick()
            WeekTemplateSteps.pickDate(screen, LocalDate.of(2023, 3, 19))
            assertEquals(label(LocalDate.of(2023, 3, 19)), b.row1Title.text.toString())
            assertTrue(inputs(screen).all { it.text.isEmpty() })
            b.footerLayout.performClick()
            WeekTemplateSteps.pickDate(screen, sunday.plusDays(3))
            assertEquals(label(sunday), b.row1Title.text.toString())
            assertEquals("milk", b.input1.text.toString())
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun editorFormatsAndSavesIntoTheRow() {
        val screen = TestSupport.start(Template3Activity::class.java)
        // Row 4 is Wednesday (sunday plus 3), as the dialog title shows.
        screen.binding.row4Lines.performClick()
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals(label(sunday.plusDays(3)), dialog.findViewById<TextView>(R.id.tvTitle).text.toString())
        val editor = dialog.findViewById<WYSIWYG>(R.id.editor)
        editor.setText("swim")
        fun press(id: Int) = dialog.findViewById<View>(id).performClick()
        fun count(type: Class<*>) = editor.text!!.getSpans(0, editor.length(), type).size

        // Each button adds one span, and bold then italic must give two StyleSpans in that order.
        press(R.id.action_bold)
        press(R.id.action_italic)
        assertEquals(listOf(Typeface.BOLD, Typeface.ITALIC),
            editor.text!!.getSpans(0, editor.length(), StyleSpan::class.java).map { it.style })
        press(R.id.action_underline)
        press(R.id.action_strikethrough)
        press(R.id.action_subscript)
        press(R.id.action_superscript)
        assertEquals(listOf(1, 1, 1, 1), listOf(UnderlineSpan::class.java, StrikethroughSpan::class.java,
            SubscriptSpan::class.java, SuperscriptSpan::class.java).map { count(it) })

        // Saving closes the dialog, puts the plain text in the row and stores one sub model whose
        // description keeps the HTML markup.
        press(R.id.updateNote)
        assertFalse(dialog.isShowing)
        assertEquals("swim", screen.binding.row4Lines.text.toString().trim())
        assertEquals(label(sunday.plusDays(3)), screen.subModels.single().date)
        assertTrue(screen.subModels.single().description.contains("<b>"))

        screen.binding.row4Lines.performClick()
        assertEquals("swim", ShadowDialog.getLatestDialog().findViewById<WYSIWYG>(R.id.editor).text.toString().trim())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.insertCheckbox).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun menuSavesPdfWithItsRecordPngCsvWithTheTodoListAndShares() {
        val screen = TestSupport.start(Template3Activity::class.java)
        writeNote(screen.binding.row2Lines, "gym")
        screen.binding.input1.setText("milk")

        // savePdf writes one PDF_ file and a record whose anyDate is the week's Saturday in the
        // ISO form that LocalDate.toString gives.
        menu(screen, R.id.savePdf)
        val pdf = File(screen.filesDir, "PdfTemplate").listFiles()!!.single { it.name.endsWith(".pdf") }
        assertTrue(pdf.name.startsWith("PDF_") && pdf.length() > 0)
        val record = Records.await(pdf.path)
        assertEquals(3, record.templateNo)
        assertEquals(sunday.plusDays(6).toString(), record.anyDate)
        assertTrue(record.notes.contains("gym"))

        menu(screen, R.id.savePng)
        assertTrue(File(screen.filesDir, "PdfTemplate").listFiles()!!.single { it.name.endsWith(".png") }.length() > 0)

        menu(screen, R.id.exportCsv)
        val lines = File(screen.filesDir, "PdfTemplate").listFiles()!!.single { it.name.endsWith(".csv") }.readLines()
        assertEquals(9, lines.size)
        assertTrue(lines[2].startsWith("${label(sunday.plusDays(1))},Mon,\"gym"))
        assertTrue(lines[8].startsWith("Todo List,,\"todo1 - milk "))

        menu(screen, R.id.share)
        val chooser = TestSupport.nextStarted()!!
        // Sharing goes through a chooser that wraps a PDF intent, and the PDF is first placed
        // under temporaryFile.
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        assertEquals("application/pdf", chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.type)
        assertTrue(File(screen.filesDir, "temporaryFile").listFiles()!!.single().name.startsWith("PDF_"))
    }

    @Test
    fun menuOnAnEmptyWeekOnlyAsksForText() {
        val screen = TestSupport.start(Template3Activity::class.java)
        screen.binding.input1.setText("milk")
        menu(screen, R.id.savePdf)
        assertEquals("please enter input text to save pdf", ShadowToast.getTextOfLatestToast())
        menu(screen, R.id.share)
        assertEquals("please enter input text to share file", ShadowToast.getTextOfLatestToast())
        assertFalse(File(screen.filesDir, "PdfTemplate").exists())
        assertNull(TestSupport.nextStarted())
    }

    @Test
    fun backSavesTheWeekWithItsTodoBlockAndHomeReopensIt() {
        val screen = TestSupport.start(Template3Activity::class.java)
        // leftImage steps forward one week, which is why the reopened screen shows sunday plus one
        // week.
        screen.binding.leftImage.performClick()
        writeNote(screen.binding.row6Lines, "party")
        screen.binding.input1.setText("cake")
        screen.binding.input2.setText("candles")

        screen.binding.headerLayout.performClick()
        assertTrue(screen.isFinishing)
        val saved = File(screen.filesDir, "TemplateTable").listFiles()!!.single()
        val record = Records.await(saved.path)
        assertEquals(3, record.templateNo)
        assertTrue(record.notes.contains("cake###") && record.notes.contains("###candles"))

        // Back starts HomeActivity. The started queue is then dropped, so that awaitStarted
        // returns the intent from tapping the first saved item.
        val home = TestSupport.followStarted() as HomeActivity
        Records.dropStarted()
        home.binding.pdfRecyclerView.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reopen = Records.awaitStarted()
        assertEquals(Template3Activity::class.java.name, reopen.component!!.className)
        val again = TestSupport.start(Template3Activity::class.java, reopen)
        // The reopened screen fills its rows after it starts, so the test waits for the Friday row
        // instead of checking at once.
        TestSupport.waitFor { again.binding.row6Lines.text.toString().trim() == "party" }
        assertEquals(label(sunday.plusWeeks(1)), again.binding.row1Title.text.toString())
        assertEquals("cake", again.binding.input1.text.toString())
        assertEquals("candles", again.binding.input2.text.toString())
    }

    @Test
    fun backOnAnEditedWeekReplacesItsFileAndRecord() {
        val first = TestSupport.start(Template3Activity::class.java)
        writeNote(first.binding.row1Lines, "old")
        first.onBackPressed()
        val old = File(first.filesDir, "TemplateTable").listFiles()!!.single()
        Records.await(old.path)

        // The editPath extra opens an existing saved file for editing.
        val edit = TestSupport.start(Template3Activity::class.java,
            Intent(TestSupport.app, Template3Activity::class.java).putExtra("editPath", old.path))
        TestSupport.waitFor { edit.binding.row1Lines.text.toString().trim() == "old" }
        writeNote(edit.binding.row2Lines, "new")
        Thread.sleep(5)
        edit.onBackPressed()
        // Saving an edited week leaves one file that holds both the old and the new notes. The old
        // file's record is removed later, hence waitFor.
        val now = File(edit.filesDir, "TemplateTable").listFiles()!!.single()
        val record = Records.await(now.path)
        assertTrue(record.notes.contains("old") && record.notes.contains("new"))
        TestSupport.waitFor { TestSupport.record(old.path) == null }
    }

    @Test
    fun backWithNoDayNoteClosesWithoutSaving() {
        val screen = TestSupport.start(Template3Activity::class.java)
        screen.binding.input1.setText("milk")
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertNull(TestSupport.nextStarted())
        assertFalse(File(screen.filesDir, "TemplateTable").exists())
    }

    /**
     * Matches the activity's date labels: a two-digit day, a short month name and a four-digit
     * year in the default locale, taken at midnight in the system zone.
     */
    private fun label(date: LocalDate) =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    /**
     * Takes the week number from the week's Saturday under the default locale's week rules, and
     * the year from that Saturday's calendar year.
     */
    private fun todoTitle(sunday: LocalDate) = sunday.plusDays(6).let {
        "TODO ${it.year} (${it.get(WeekFields.of(Locale.getDefault()).weekOfWeekBasedYear())})"
    }

    private fun inputs(screen: Template3Activity) = screen.binding.run {
        listOf(input1, input2, input3, input4, input5, input6, input7, input8, input9, input10)
    }

    /**
     * Opens the row's dialog, types into the editor and saves through updateNote, as a user would.
     */
    private fun writeNote(row: View, text: String) {
        row.performClick()
        ShadowDialog.getLatestDialog().findViewById<WYSIWYG>(R.id.editor).setText(text)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.updateNote).performClick()
    }

    /**
     * Opens the footer popup, calls its click listener directly with the item, then idles so the
     * work the item starts can finish before the checks.
     */
    private fun menu(screen: Template3Activity, item: Int) {
        screen.binding.footerRight.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        TestSupport.idle()
    }
}
