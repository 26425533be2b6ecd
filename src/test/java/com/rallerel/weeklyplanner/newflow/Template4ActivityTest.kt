/*
 * Drives Template4Activity under Robolectric through the same user journeys as the Template1
 * tests, with this screen's own behaviour. Its day labels have no year, today's date is marked in
 * black, and the editor uses its own view ids. A PDF save names the file itself, menuCSV_save
 * writes an image and menuCSV_view writes the CSV. Each test checks the visible rows, the
 * activity's subModels, the files under filesDir and the database record for a saved path, polling
 * with waitFor where a save finishes later.
 */
package com.rallerel.weeklyplanner.newflow

import android.content.Intent
import android.view.View
import android.widget.TextView
import com.github.onecode369.wysiwyg.WYSIWYG
import com.google.gson.Gson
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.folder
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.format
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.insert
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.latestDialog
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.pickDate
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.pickMenu
import com.rallerel.weeklyplanner.TestSupport.record
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.sundayOf
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.type
import com.rallerel.weeklyplanner.TestSupport.waitFor
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template4Activity
import java.io.File
import java.time.LocalDate
import java.time.temporal.WeekFields
import java.util.TimeZone
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Template4ActivityTest {
    /**
     * Runs before every test so each starts from TestSupport's reset state rather than what an
     * earlier test left behind.
     */
    @Before
    fun reset() {
        TestSupport.resetStatics()
    }

    private val Template4Activity.titles get() = dayDates.map { it.text.toString() }
    /**
     * Text of the eight note rows, seven days then the notes row, trimmed before comparison.
     */
    private val Template4Activity.notes get() = linedTextViews.map { it.text.toString().trim() }

    /**
     * Expected date labels: the given Sunday and the next six days, day and month only, e.g.
     * Sunday 2023-03-12 gives "12 Mar" through "18 Mar" in an English locale.
     */
    private fun weekTitles(sunday: LocalDate) = (0L..6L).map { format(sunday.plusDays(it), "dd MMM") }

    /** Taps a row, types the note and saves it. */
    private fun writeNote(row: View, text: String) {
        row.performClick()
        // This screen's editor is the view with id webView and its save button is iv_save.
        type(latestDialog(), R.id.webView, text)
        latestDialog().findViewById<View>(R.id.iv_save).performClick()
    }

    @Test
    fun blankOpenShowsThisWeekSundayToSaturdayWithTodayMarked() {
        val activity = TestSupport.start(Template4Activity::class.java)
        val today = LocalDate.now()
        val saturday = sundayOf(today).plusDays(6)

        assertEquals(weekTitles(sundayOf(today)), activity.titles)
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), activity.dayNames.map { it.text.toString() })
        // The notes label uses the Saturday's year and its Sunday-start week of week-based year,
        // e.g. Saturday 2023-03-18 gives "Notes 2023 (11)".
        assertEquals("Notes ${saturday.year} (${saturday.get(WeekFields.SUNDAY_START.weekOfWeekBasedYear())})",
            activity.binding.row8Note.text.toString())
        val marked = activity.getColor(R.color.black)
        // dayOfWeek.value % 7 turns Sunday's 7 into row 0 and Monday..Saturday into 1..6; only
        // today's row should be black.
        assertEquals((0..6).map { it == today.dayOfWeek.value % 7 }, activity.dayDates.map { it.currentTextColor == marked })
        assertEquals(List(8) { "" }, activity.notes)
    }

    @Test
    fun arrowsAndTheDatePickerMoveTheWeekAndTheNotesFollow() {
        val saved = TimeZone.getDefault()
        // A zone behind UTC would move the picker's UTC-midnight 19 March to 18 March if read as
        // local time, landing in the 12 March week; the assertion after pickDate catches that.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val activity = TestSupport.start(Template4Activity::class.java)
            val b = activity.binding
            val sunday = sundayOf(LocalDate.now())
            // Row 5 is Thursday of the current week.
            writeNote(b.row5Lines, "Swim")

            // The right arrow steps back a week; that week's Thursday is empty, and the left arrow
            // brings back the current week and its note.
            b.rightImage.performClick()
            assertEquals(weekTitles(sunday.minusWeeks(1)), activity.titles)
            assertEquals("", b.row5Lines.text.toString())
            b.leftImage.performClick()
            assertEquals("Swim", b.row5Lines.text.toString().trim())

            b.footerLayout.performClick()
            pickDate(activity, LocalDate.of(2023, 3, 19))
            assertEquals(weekTitles(LocalDate.of(2023, 3, 19)), activity.titles)
            // After a picked week, the right arrow moves back to the week of 12 March.
            b.rightImage.performClick()
            assertEquals(weekTitles(LocalDate.of(2023, 3, 12)), activity.titles)
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun tappingARowOpensTheEditorWhoseToolbarFormatsAndSaveStoresTheNote() {
        val activity = TestSupport.start(Template4Activity::class.java)
        val b = activity.binding
        // Row 8 is the notes row, so the dialog is titled with the notes label.
        b.row8Lines.performClick()
        val dialog = latestDialog()
        val editor = dialog.findViewById<WYSIWYG>(R.id.webView)
        assertEquals(b.row8Note.text.toString(), dialog.findViewById<TextView>(R.id.date).text.toString())
        type(dialog, R.id.webView, "Read")
        // Going by the assertions, action_undo bolds the text, redo_action undoes that,
        // action_redo restores it and action_strikethrough adds an underline.
        dialog.findViewById<View>(R.id.action_undo).performClick()
        assertTrue(editor.html.contains("<b>Read</b>"))
        dialog.findViewById<View>(R.id.redo_action).performClick()
        assertFalse(editor.html.contains("<b>"))
        dialog.findViewById<View>(R.id.action_redo).performClick()
        dialog.findViewById<View>(R.id.action_strikethrough).performClick()
        assertTrue(editor.html.contains("<u>"))
        dialog.findViewById<View>(R.id.iv_save).performClick()

        assertFalse(dialog.isShowing)
        assertEquals("Read", b.row8Lines.text.toString().trim())
        // The saved note is stored under the notes label, with its HTML kept in the description.
        assertEquals(listOf(b.row8Note.text.toString()), activity.subModels.map { it.date })
        assertTrue(activity.subModels[0].description.contains("<b>"))

        b.row8Lines.performClick()
        type(latestDialog(), R.id.webView, "Other")
        // iv_close drops the typed "Other", so the row still shows the saved text.
        latestDialog().findViewById<View>(R.id.iv_close).performClick()
        assertFalse(latestDialog().isShowing)
        assertEquals("Read", b.row8Lines.text.toString().trim())
    }

    @Test
    fun menuSavesPdfWithItsRecordPngAndCsvAndShares() {
        val activity = TestSupport.start(Template4Activity::class.java)
        val b = activity.binding
        // The quotes and comma in this note test the CSV quoting asserted below.
        writeNote(b.row7Lines, "Say \"hi\", then go")

        // This PDF save asks for no name: it toasts at once, names the file with a PDF_ prefix and
        // writes the record later, hence the wait.
        pickMenu(b.footerRight, R.id.menuPdfSave)
        assertEquals("Pdf save successfully", ShadowToast.getTextOfLatestToast())
        waitFor { folder("PdfTemplate").singleOrNull()?.let { record(it.path) } != null }
        val pdf = folder("PdfTemplate").single()
        assertTrue(pdf.name.startsWith("PDF_") && pdf.length() > 0)
        val item = record(pdf.path)!!
        assertEquals(4, item.templateNo)
        assertEquals(sundayOf(LocalDate.now()).plusDays(6).toString(), item.anyDate)
        assertEquals(Gson().toJson(activity.subModels), item.notes)
        // Menu saves go to PdfTemplate, never TemplateTable.
        assertEquals(emptyList<File>(), folder("TemplateTable"))

        // Going by the assertion, menuCSV_save writes an image file with an IMG_ prefix.
        pickMenu(b.footerRight, R.id.menuCSV_save)
        assertTrue(folder("PdfTemplate").single { it.name.startsWith("IMG_") }.length() > 0)

        // menuCSV_view writes the CSV, found by its CSV_ prefix.
        pickMenu(b.footerRight, R.id.menuCSV_view)
        val lines = folder("PdfTemplate").single { it.name.startsWith("CSV_") }.readLines()
        assertEquals("Date,Day,Tasks", lines[0])
        assertEquals("${b.row7Title.text},Sat,\"Say \"\"hi\"\", then go\"", lines[7])
        assertEquals(9, lines.size)

        pickMenu(b.footerRight, R.id.menuPdfShare)
        var chooser: Intent? = null
        // The chooser may start after the menu tap returns, so the test polls for it and reads the
        // ACTION_SEND it wraps.
        waitFor { TestSupport.nextStarted()?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("com.rallerel.weeklyplanner.provider",
            send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        // Sharing writes exactly one file under temporaryFile.
        assertEquals(1, folder("temporaryFile").size)
    }

    @Test
    fun menuAndBackWithAllRowsEmptySaveNothing() {
        val activity = TestSupport.start(Template4Activity::class.java)
        pickMenu(activity.binding.footerRight, R.id.menuCSV_view)
        // With every row empty, the CSV menu item stops at a toast.
        assertEquals("please enter input text to save csv", ShadowToast.getTextOfLatestToast())

        activity.binding.headerLayout.performClick()
        // Advances the clock a full second so a delayed save would already have run before the
        // folders are checked.
        TestSupport.idle(1000)
        assertTrue(activity.isFinishing)
        // An empty week finishes without starting HomeActivity.
        assertNull(TestSupport.nextStarted())
        assertEquals(emptyList<File>(), folder("TemplateTable") + folder("PdfTemplate"))
    }

    @Test
    fun backSavesTheWeekToTemplateTableWithItsRecordAndReturnsHome() {
        val activity = TestSupport.start(Template4Activity::class.java)
        writeNote(activity.binding.row1Lines, "Church")

        activity.binding.headerLayout.performClick()
        // Back saves asynchronously; the test waits for a single file and its record.
        waitFor { folder("TemplateTable").singleOrNull()?.let { record(it.path) } != null }
        val item = record(folder("TemplateTable").single().path)!!
        assertEquals(4, item.templateNo)
        assertEquals(Gson().toJson(activity.subModels), item.notes)
        // After saving, back starts HomeActivity and finishes this screen.
        assertEquals(HomeActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reopenedWeekShowsItsNotesAndBackReplacesItsRecordAndFile() {
        val old = File(TestSupport.app.filesDir, "TemplateTable/PDF_4.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        // Notes are matched by row label: "17 Mar" is the Friday of the 12–18 March 2023 week (row
        // 5) and "Notes 2023 (11)" is that week's notes label.
        val notes = listOf(SubModel("17 Mar", "<i>Match</i>"), SubModel("Notes 2023 (11)", "Tickets"))
        insert(NoteItem(old.path, 4, "2023-03-18", Gson().toJson(notes)))

        val activity = TestSupport.start(Template4Activity::class.java,
            Intent(TestSupport.app, Template4Activity::class.java).putExtra("editPath", old.path))
        waitFor { activity.titles == weekTitles(LocalDate.of(2023, 3, 12)) }
        // The italic markup shows as plain "Match" in Friday's row, and "Tickets" fills the notes
        // row.
        assertEquals(listOf("", "", "", "", "", "Match", "", "Tickets"), activity.notes)

        writeNote(activity.binding.row2Lines, "Dentist")
        activity.binding.headerLayout.performClick()
        // Back removes the old record and file and writes new ones, so the test waits until the
        // old path is gone and one new record exists.
        waitFor { record(old.path) == null && folder("TemplateTable").singleOrNull()?.let { record(it.path) } != null }
        assertFalse(old.exists())
        val item = record(folder("TemplateTable").single().path)!!
        assertEquals(4, item.templateNo)
        assertEquals("2023-03-18", item.anyDate)
        // Three notes: the two loaded ones plus the new Monday note.
        assertEquals(3, Gson().fromJson(item.notes, Array<SubModel>::class.java).size)
    }
}
