/*
 * Tests the seven-day week template screen: its day rows, week navigation, the rich-text editor
 * dialog, the export menu and saving on back. A note is typed into the editor dialog and confirmed
 * with its deleteText button, which puts it in the screen's notes list and row text; back then
 * saves the week as a file under TemplateTable with a database record that home reopens through
 * the editPath extra. Saves and record writes finish off the main thread, so record checks go
 * through Records, which polls while idling the main looper. Dates are compared as "dd MMM yyyy"
 * labels in the default locale and time zone.
 */
package com.rallerel.weeklyplanner.templates

import android.content.Intent
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.BulletSpan
import android.text.style.StyleSpan
import android.text.style.UnderlineSpan
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.PopupMenu
import android.widget.TextView
import com.github.onecode369.wysiwyg.WYSIWYG
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity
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
import org.junit.Assert.assertNotEquals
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

/**
 * Robolectric's native graphics mode makes canvas drawing, which the PDF and image exports use,
 * produce actual output.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Template2ActivityTest {
    /**
     * The Sunday starting the current week in WeekFields.SUNDAY_START; row n shows this day plus
     * n-1 days, so row 3 shows sunday.plusDays(2).
     */
    private val sunday = LocalDate.now().with(WeekFields.SUNDAY_START.dayOfWeek(), 1)

    @Before
    fun setUp() = TestSupport.resetStatics()

    @Test
    fun opensBlankOnTheCurrentWeekWithTodayBouncing() {
        val screen = TestSupport.start(Template2Activity::class.java)
        val b = screen.binding
        val titles = listOf(b.row1Title, b.row2Title, b.row3Title, b.row4Title, b.row5Title, b.row6Title, b.row7Title)
        val dates = listOf(b.row1Note, b.row2Note, b.row3Note, b.row4Note, b.row5Note, b.row6Note, b.row7Note)

        assertEquals(listOf("SUNDAY", "MONDAY", "TUESDAY", "WEDNESDAY", "THURSDAY", "FRIDAY", "SATURDAY"),
            titles.map { it.text.toString() })
        assertEquals((0L..6L).map { label(sunday.plusDays(it)) }, dates.map { it.text.toString() })
        // Row 8 is the notes header, labelled with the year of the week's Saturday, sunday plus 6,
        // so a week crossing into a new year shows the later year.
        assertTrue(b.row8Note.text.startsWith("Notes ${sunday.plusDays(6).year} ("))
        assertTrue(screen.linedTextViews.all { it.text.isEmpty() })
        // Today's title bounces as an animation, and 300 ms of looper time lets it move.
        TestSupport.idle(300)
        // DayOfWeek runs Monday 1 to Sunday 7, so % 7 turns Sunday into 0 and leaves the others as
        // their row index; Wednesday gives 3 % 7 = 3, the fourth title.
        val today = LocalDate.now().dayOfWeek.value % 7
        // Only today's title has moved.
        titles.forEachIndexed { i, title -> assertEquals(i == today, title.translationY != 0f) }
    }

    @Test
    fun arrowsMoveByAWeekAndThePickerJumpsToThePickedWeek() {
        val saved = TimeZone.getDefault()
        // The default zone is changed for this test and restored in finally so later tests keep
        // their zone.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            // Recomputed after the zone change so the expected week uses the same zone as the
            // screen.
            val sunday = LocalDate.now().with(WeekFields.SUNDAY_START.dayOfWeek(), 1)
            val screen = TestSupport.start(Template2Activity::class.java)
            val b = screen.binding
            b.leftImage.performClick()
            assertEquals(label(sunday.minusWeeks(1)), b.row1Note.text.toString())
            // Two right clicks after one left end one week ahead of the starting week.
            b.rightImage.performClick()
            b.rightImage.performClick()
            assertEquals(label(sunday.plusWeeks(1)), b.row1Note.text.toString())

            // The right footer opens a date picker; picking a Sunday shows its week, that Sunday
            // in row 1 and the following Saturday in row 7.
            b.footerRight.performClick()
            WeekTemplateSteps.pickDate(screen, LocalDate.of(2023, 3, 19))
            assertEquals(label(LocalDate.of(2023, 3, 19)), b.row1Note.text.toString())
            assertEquals(label(LocalDate.of(2023, 3, 25)), b.row7Note.text.toString())
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun aSavedNoteStaysWithItsDay() {
        val screen = TestSupport.start(Template2Activity::class.java)
        val b = screen.binding
        writeNote(b.row3Lines, "call mom")
        assertEquals("call mom", b.row3Lines.text.toString().trim())
        // The note is stored under the label of its row's day, two days after sunday.
        assertEquals(label(sunday.plusDays(2)), screen.notes.single().date)
        assertTrue(screen.notes.single().description.contains("call mom"))

        // A week ahead the row is empty and going back restores the note, so notes follow their
        // dates, not their rows.
        b.rightImage.performClick()
        assertTrue(b.row3Lines.text.isEmpty())
        b.leftImage.performClick()
        assertEquals("call mom", b.row3Lines.text.toString().trim())

        // A filled row opens the editor with its text, and the cross button closes the dialog.
        b.row3Lines.performClick()
        assertEquals("call mom", editor().text.toString().trim())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.cross).performClick()
        assertFalse(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun editorButtonsDoWhatTheySay() {
        val screen = TestSupport.start(Template2Activity::class.java)
        screen.binding.row1Lines.performClick()
        val editor = editor()
        // The editor's header shows the row's date.
        assertEquals(label(sunday), ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dateSelect).text.toString())
        editor.setText("plan")
        fun press(id: Int) = ShadowDialog.getLatestDialog().findViewById<View>(id).performClick()
        // Each button's caption is the TextView that is its first child.
        fun caption(id: Int) = (ShadowDialog.getLatestDialog().findViewById<ViewGroup>(id).getChildAt(0) as TextView).text.toString()
        fun styles() = editor.text!!.getSpans(0, editor.length(), StyleSpan::class.java).map { it.style }

        val labels = listOf(R.id.bold_text, R.id.italic_text, R.id.underline_text, R.id.highlight_text,
            R.id.strikethrough_text, R.id.bulleats).map { caption(it) }
        // Captions are checked by position, so the highlight and strikethrough buttons are the
        // ones captioned Undo and Redo.
        assertEquals(listOf("Bold", "Italic", "Underline", "Undo", "Redo", "Bullets"), labels)

        press(R.id.bold_text)
        assertEquals(listOf(Typeface.BOLD), styles())
        // Undo removes the bold span and the redo press below brings it back.
        press(R.id.highlight_text)
        assertEquals(emptyList<Int>(), styles())
        press(R.id.strikethrough_text)
        assertEquals(listOf(Typeface.BOLD), styles())
        press(R.id.italic_text)
        // Italic adds a second StyleSpan next to bold rather than replacing it.
        assertEquals(listOf(Typeface.BOLD, Typeface.ITALIC), styles())
        press(R.id.underline_text)
        assertEquals(1, editor.text!!.getSpans(0, editor.length(), UnderlineSpan::class.java).size)
        press(R.id.bulleats)
        assertEquals(1, editor.text!!.getSpans(0, editor.length(), BulletSpan::class.java).size)

        // deleteText confirms the edit: the note's description holds a bold tag and the row shows
        // the text with a bold span.
        press(R.id.deleteText)
        assertTrue(screen.notes.single().description.contains("<b>"))
        val shown = screen.binding.row1Lines.text as Spanned
        assertTrue(shown.getSpans(0, shown.length, StyleSpan::class.java).any { it.style == Typeface.BOLD })
    }

    @Test
    fun menuExportsANamedPdfWithItsRecordAndAnImageCsvAndShare() {
        val screen = TestSupport.start(Template2Activity::class.java)
        writeNote(screen.binding.row2Lines, "gym")

        menu(screen, R.id.actionPdf)
        nameDialog("My week")
        // 700 ms of looper time for the export to finish.
        TestSupport.idle(700)
        // The name typed in the dialog becomes the file name under filesDir/PdfTemplate.
        val pdf = File(screen.filesDir, "PdfTemplate/My week.pdf")
        assertTrue(pdf.length() > 0)
        val record = Records.await(pdf.path)
        // The record marks template 2 and stores as its date the week's Saturday in ISO form.
        assertEquals(2, record.templateNo)
        assertEquals(sunday.plusDays(6).toString(), record.anyDate)
        assertTrue(record.notes.contains("gym"))

        menu(screen, R.id.actionImage)
        nameDialog("My image")
        TestSupport.idle(700)
        assertTrue(File(screen.filesDir, "PdfTemplate/My image.png").length() > 0)

        // The CSV export writes without asking for a name.
        menu(screen, R.id.actionSave)
        val csv = File(screen.filesDir, "PdfTemplate").listFiles()!!.single { it.name.endsWith(".csv") }
        val lines = csv.readLines()
        // Nine lines, the header first; lines[1] is the Sunday row and lines[2] the Monday row,
        // where the gym note starts a quoted field.
        assertEquals(9, lines.size)
        assertEquals("Date,Day,Tasks", lines[0])
        assertTrue(lines[2].startsWith("${label(sunday.plusDays(1))},Mon,\"gym"))

        menu(screen, R.id.actionShare)
        // Share wraps an application/pdf send intent in a chooser and leaves one file prefixed
        // PDF_ in filesDir/temporaryFile.
        val chooser = TestSupport.nextStarted()!!
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("application/pdf", send.type)
        assertTrue(File(screen.filesDir, "temporaryFile").listFiles()!!.single().name.startsWith("PDF_"))
    }

    @Test
    fun menuOnAnEmptyWeekOnlyAsksForText() {
        val screen = TestSupport.start(Template2Activity::class.java)
        // With no text in any row, the PDF item only shows a toast and no name dialog, and CSV
        // creates no PdfTemplate folder.
        menu(screen, R.id.actionPdf)
        assertEquals("please enter input text to save pdf", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowDialog.getLatestDialog())
        menu(screen, R.id.actionSave)
        assertEquals("please enter input text to save csv", ShadowToast.getTextOfLatestToast())
        assertFalse(File(screen.filesDir, "PdfTemplate").exists())
    }

    @Test
    fun backSavesTheWeekAndHomeReopensIt() {
        val screen = TestSupport.start(Template2Activity::class.java)
        writeNote(screen.binding.row5Lines, "dentist")
        writeNote(screen.binding.row8Lines, "weekly goals")

        // Back with content saves a single file under TemplateTable, finishes the screen and
        // starts home.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        val saved = File(screen.filesDir, "TemplateTable").listFiles()!!.single()
        assertEquals(2, Records.await(saved.path).templateNo)

        val home = TestSupport.followStarted() as HomeActivity
        TestSupport.idle()
        // Drops any starts queued so far so awaitStarted returns the one caused by the grid click.
        Records.dropStarted()
        val grid = home.binding.pdfRecyclerView
        // Position 0 holds the week just saved, the only one stored.
        grid.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val reopened = Records.awaitStarted()
        assertEquals(Template2Activity::class.java.name, reopened.component!!.className)
        assertEquals(saved.path, reopened.getStringExtra("editPath"))
        // The reopened intent passes editPath and the content loads asynchronously, so the test
        // waits for row 5 before checking the notes row.
        val again = TestSupport.start(Template2Activity::class.java, reopened)
        TestSupport.waitFor { again.binding.row5Lines.text.toString().trim() == "dentist" }
        assertEquals("weekly goals", again.binding.row8Lines.text.toString().trim())
    }

    @Test
    fun backOnAnEditedWeekReplacesItsFileAndRecord() {
        val first = TestSupport.start(Template2Activity::class.java)
        writeNote(first.binding.row1Lines, "old")
        first.onBackPressed()
        val old = File(first.filesDir, "TemplateTable").listFiles()!!.single()
        Records.await(old.path)
        Records.dropStarted()

        // editPath opens the saved week for editing.
        val edit = TestSupport.start(Template2Activity::class.java,
            Intent(TestSupport.app, Template2Activity::class.java).putExtra("editPath", old.path))
        TestSupport.waitFor { edit.binding.row1Lines.text.toString().trim() == "old" }
        writeNote(edit.binding.row2Lines, "new")
        Thread.sleep(5)
        edit.onBackPressed()
        val now = File(edit.filesDir, "TemplateTable").listFiles()!!.single()
        // One file remains, under a new name, so saving an edited week replaces its file rather
        // than adding one.
        assertNotEquals(old.name, now.name)
        val record = Records.await(now.path)
        assertTrue(record.notes.contains("old") && record.notes.contains("new"))
        // The old file's record is removed asynchronously, so the test polls until it is gone.
        TestSupport.waitFor { TestSupport.record(old.path) == null }
    }

    @Test
    fun backOnAnEmptyWeekClosesWithoutSaving() {
        val screen = TestSupport.start(Template2Activity::class.java)
        // An empty week finishes without starting home and without creating TemplateTable.
        screen.onBackPressed()
        assertTrue(screen.isFinishing)
        assertNull(TestSupport.nextStarted())
        assertFalse(File(screen.filesDir, "TemplateTable").exists())
    }

    /**
     * Same "dd MMM yyyy" form the rows show, built from the start of the day in the default locale
     * and zone, so it follows a zone change made inside a test.
     */
    private fun label(date: LocalDate) =
        SimpleDateFormat("dd MMM yyyy", Locale.getDefault()).format(Date.from(date.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    /**
     * Reads the WYSIWYG view from the latest dialog, so it only works after a row click has opened
     * the editor.
     */
    private fun editor() = ShadowDialog.getLatestDialog().findViewById<WYSIWYG>(R.id.weblPolicy)

    /**
     * Opens the row's editor, types the text and confirms with deleteText, the button that stores
     * the note.
     */
    private fun writeNote(row: View, text: String) {
        row.performClick()
        editor().setText(text)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.deleteText).performClick()
    }

    /**
     * Opens the footer's popup and calls its item listener directly with the menu item, then idles
     * so work posted to the main looper runs.
     */
    private fun menu(screen: Template2Activity, item: Int) {
        screen.binding.footerLeft.performClick()
        val popup: PopupMenu = ShadowPopupMenu.getLatestPopupMenu()
        shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
        TestSupport.idle()
    }

    /**
     * Names the export in the latest dialog and confirms with done.
     */
    private fun nameDialog(name: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.input_edit_text).setText(name)
        dialog.findViewById<View>(R.id.btn_done).performClick()
    }
}
