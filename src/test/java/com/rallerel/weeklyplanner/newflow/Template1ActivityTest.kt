/*
 * Drives Template1Activity under Robolectric as a user would: it opens a blank week, steps weeks
 * with the arrows and the date picker, edits a row's note in the WYSIWYG dialog, exports from the
 * footer menu and leaves through the header. Each test checks what the day rows show, the
 * activity's subModels list, the files under filesDir and the database record that record returns
 * for a saved path. Saves finish after the tap returns, so tests poll with waitFor or advance the
 * clock before checking files and records. Native graphics mode gives the exports real bitmaps to
 * draw on.
 */
package com.rallerel.weeklyplanner.newflow

import android.content.Intent
import android.view.View
import android.view.animation.TranslateAnimation
import com.google.gson.Gson
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.folder
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.format
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.insert
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.latestDialog
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.nameFile
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.pickDate
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.pickMenu
import com.rallerel.weeklyplanner.TestSupport.record
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.sundayOf
import com.rallerel.weeklyplanner.newflow.WeekTemplateSteps.type
import com.rallerel.weeklyplanner.TestSupport.waitFor
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.utils.WeekManager
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity
import com.github.onecode369.wysiwyg.WYSIWYG
import java.io.File
import java.time.LocalDate
import java.time.temporal.WeekFields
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
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class Template1ActivityTest {
    /**
     * Runs before every test, so each starts from TestSupport's reset state rather than what an
     * earlier test left behind.
     */
    @Before
    fun reset() {
        TestSupport.resetStatics()
    }

    /**
     * Text of the seven day-date labels in row order, Sunday first.
     */
    private val Template1Activity.titles get() = dayDates.map { it.text.toString() }
    /**
     * Text of all eight note rows, the seven days and then the notes row, trimmed before
     * comparison.
     */
    private val Template1Activity.notes get() = linedTextviewList.map { it.text.toString().trim() }

    /**
     * Expected date labels of a week: the given Sunday and the six days after it, e.g. Sunday
     * 2023-03-12 gives "12 Mar 2023" through "18 Mar 2023" in an English locale.
     */
    private fun weekTitles(sunday: LocalDate) = (0L..6L).map { format(sunday.plusDays(it), "dd MMM yyyy") }

    /**
     * Expected notes-row label, built from the week's Saturday: its calendar year plus its
     * Sunday-start week of week-based year, e.g. Saturday 2023-03-18 gives "Notes 2023 (11)" and
     * Saturday 2022-12-31 gives "Notes 2022 (53)".
     */
    private fun notesLabel(saturday: LocalDate) =
        "Notes ${saturday.year} (${saturday.get(WeekFields.SUNDAY_START.weekOfWeekBasedYear())})"

    /** Taps a row, types the note and saves it. */
    private fun writeNote(row: View, text: String) {
        row.performClick()
        // The dialog is looked up after the click, so it is the editor this row just opened.
        type(latestDialog(), R.id.wysiwygEditorNo, text)
        latestDialog().findViewById<View>(R.id.btnSaveNote).performClick()
    }

    @Test
    fun blankOpenShowsThisWeekSundayToSaturdayWithTodayMarked() {
        val activity = TestSupport.start(Template1Activity::class.java)
        val today = LocalDate.now()
        val sunday = sundayOf(today)

        // Opening with no extras shows the week that contains today.
        assertEquals(weekTitles(sunday), activity.titles)
        assertEquals(listOf("Sun", "Mon", "Tue", "Wed", "Thu", "Fri", "Sat"), activity.dayNames.map { it.text.toString() })
        assertEquals(notesLabel(sunday.plusDays(6)), activity.binding.row8Note.text.toString())
        val marked = activity.getColor(R.color.primary_on_primary_fixed)
        // dayOfWeek.value % 7 maps Monday..Saturday to 1..6 and Sunday's 7 to 0, the row index in
        // a Sunday-first week; on a Wednesday only index 3 should carry the marked colour.
        assertEquals((0..6).map { it == today.dayOfWeek.value % 7 }, activity.dayDates.map { it.currentTextColor == marked })
        // All eight rows, the notes row included, start empty.
        assertEquals(List(8) { "" }, activity.notes)
    }

    @Test
    fun weeksStartOnSundayInEveryLocaleAndEachWeekHasItsOwnNotesLabel() {
        val saved = Locale.getDefault()
        // Germany's locale starts weeks on Monday, so every check below shows the week arithmetic
        // does not follow the default locale.
        Locale.setDefault(Locale.GERMANY)
        try {
            val manager = WeekManager()
            // 2026-12-20 is a Sunday, so it must come back as the first day of its own week.
            manager.currentDate = LocalDate.of(2026, 12, 20)
            assertEquals("2026-12-20", manager.getWeekDates()[0])
            // Thursday 2026-12-31's week crosses the year boundary: Sunday 27 Dec to Saturday 2
            // Jan 2027.
            manager.currentDate = LocalDate.of(2026, 12, 31)
            assertEquals((27..31).map { "2026-12-$it" } + listOf("2027-01-01", "2027-01-02"), manager.getWeekDates())

            val activity = TestSupport.start(Template1Activity::class.java)
            // 2021-12-30 lies in the week from Sunday 2021-12-26 to Saturday 2022-01-01.
            activity.showWeek(activity.getWeekDates("2021-12-30"))
            val firstWeekOf2022 = activity.binding.row8Note.text.toString()
            // A note is stored under that week's label directly, without the editor; if a later
            // week showed the same label, the note would appear in its notes row.
            activity.subModels.add(SubModel(firstWeekOf2022, "Plan the year"))
            // Friday 2022-12-30's week runs from Sunday 25 Dec to Saturday 31 Dec, so its label
            // must differ from the stored one and its notes row must stay empty.
            activity.showWeek(activity.getWeekDates("2022-12-30"))

            assertEquals("2022-12-25", activity.getWeekDates("2022-12-30")[0])
            assertFalse(firstWeekOf2022 == activity.binding.row8Note.text.toString())
            assertEquals("", activity.binding.row8Lines.text.toString())
        } finally {
            // Restores the locale so later tests don't run under German week rules.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun arrowsAndTheDatePickerMoveTheWeekAndTheNotesFollow() {
        val saved = TimeZone.getDefault()
        // A zone behind UTC makes the picker's UTC-midnight selection fall on the previous day if
        // read as local time: 19 March would become 18 March and land in the week of 12 March,
        // which the assertion after pickDate would catch.
        TimeZone.setDefault(TimeZone.getTimeZone("America/New_York"))
        try {
            val activity = TestSupport.start(Template1Activity::class.java)
            val b = activity.binding
            val sunday = sundayOf(LocalDate.now())
            // Row 2 is Monday of the current week.
            writeNote(b.row2Lines, "Gym")

            // The right arrow steps back a week and the left arrow forward; the moved week shows
            // no note in Monday's row.
            b.rightImage.performClick()
            assertEquals(weekTitles(sunday.minusWeeks(1)), activity.titles)
            assertEquals("", b.row2Lines.text.toString())
            // The step is shown by a slide animation set on the body layout.
            assertTrue(b.mainBodyLayout.animation is TranslateAnimation)
            // Two left taps from last week land one week after the current one.
            b.leftImage.performClick()
            b.leftImage.performClick()
            assertEquals(weekTitles(sunday.plusWeeks(1)), activity.titles)
            // Stepping back to the current week brings the stored note back into Monday's row.
            b.rightImage.performClick()
            assertEquals("Gym", b.row2Lines.text.toString().trim())

            b.footerLayout.performClick()
            // 19 March 2023 is a Sunday, so the picked week starts on that day; that week has no
            // notes, so Monday's row is blank.
            pickDate(activity, LocalDate.of(2023, 3, 19))
            assertEquals(weekTitles(LocalDate.of(2023, 3, 19)), activity.titles)
            assertEquals("", b.row2Lines.text.toString())
            // Arrows keep working from the picked week: left moves to the week of 26 March.
            b.leftImage.performClick()
            assertEquals(weekTitles(LocalDate.of(2023, 3, 26)), activity.titles)
        } finally {
            TimeZone.setDefault(saved)
        }
    }

    @Test
    fun tappingARowOpensTheEditorWhoseToolbarFormatsAndSaveStoresTheNote() {
        val activity = TestSupport.start(Template1Activity::class.java)
        val b = activity.binding
        // Row 3 is Tuesday; its editor is titled with that row's date label.
        b.row3Lines.performClick()
        val dialog = latestDialog()
        val editor = dialog.findViewById<WYSIWYG>(R.id.wysiwygEditorNo)
        assertEquals(b.row3Title.text.toString(), dialog.findViewById<android.widget.TextView>(R.id.titleNote).text.toString())
        type(dialog, R.id.wysiwygEditorNo, "Plan")
        // Going by the assertions, action_insert_number bolds the text, action_bar undoes that,
        // action_redo restores it, action_insert_bullet adds italics and action_sup turns it into
        // a list item.
        dialog.findViewById<View>(R.id.action_insert_number).performClick()
        assertTrue(editor.html.contains("<b>Plan</b>"))
        dialog.findViewById<View>(R.id.action_bar).performClick()
        assertFalse(editor.html.contains("<b>"))
        dialog.findViewById<View>(R.id.action_redo).performClick()
        dialog.findViewById<View>(R.id.action_insert_bullet).performClick()
        assertTrue(editor.html.contains("<i>"))
        dialog.findViewById<View>(R.id.action_sup).performClick()
        assertTrue(editor.html.contains("<li"))
        // Save closes the dialog, shows the plain text in the row and keeps the formatted HTML in
        // the note stored under the row's date label.
        dialog.findViewById<View>(R.id.btnSaveNote).performClick()

        assertFalse(dialog.isShowing)
        assertEquals("Plan", b.row3Lines.text.toString().trim())
        val note = activity.subModels.single()
        assertEquals(b.row3Title.text.toString(), note.date)
        // Bold and italic may nest in either order, so both are accepted.
        assertTrue(note.description.contains("<b><i>Plan</i></b>") || note.description.contains("<i><b>Plan</b></i>"))

        // Reopening loads the saved note into the editor; Close then drops the typed "Other",
        // leaving the row and the single stored note unchanged.
        b.row3Lines.performClick()
        assertTrue(latestDialog().findViewById<WYSIWYG>(R.id.wysiwygEditorNo).text.toString().startsWith("Plan"))
        type(latestDialog(), R.id.wysiwygEditorNo, "Other")
        latestDialog().findViewById<View>(R.id.btnCloseNote).performClick()
        assertFalse(latestDialog().isShowing)
        assertEquals("Plan", b.row3Lines.text.toString().trim())
        assertEquals(1, activity.subModels.size)
    }

    @Test
    fun menuSavesPdfWithItsRecordPngAndCsvAndShares() {
        val activity = TestSupport.start(Template1Activity::class.java)
        val b = activity.binding
        // The quotes and comma in this note test the CSV quoting asserted below.
        writeNote(b.row1Lines, "Gym \"A\", then run")

        // Export first asks for a file name, and nameFile advances the clock past the delayed
        // save.
        pickMenu(b.footerRight, R.id.action_export)
        nameFile("week")
        val pdf = File(activity.filesDir, "PdfTemplate/week.pdf")
        // The record is written after the file, so the test polls until the database holds one for
        // the PDF's path.
        waitFor { record(pdf.path) != null }
        assertTrue(pdf.length() > 0)
        // Menu exports go to PdfTemplate; TemplateTable stays empty.
        assertEquals(emptyList<File>(), folder("TemplateTable"))
        val item = record(pdf.path)!!
        assertEquals(1, item.templateNo)
        // anyDate is the ISO date of the shown week's Saturday.
        assertEquals(sundayOf(LocalDate.now()).plusDays(6).toString(), item.anyDate)
        // The notes column holds the Gson JSON of the activity's subModels.
        assertEquals(Gson().toJson(activity.subModels), item.notes)

        pickMenu(b.footerRight, R.id.action_export_image)
        nameFile("picture")
        assertTrue(File(activity.filesDir, "PdfTemplate/picture.png").length() > 0)

        // The CSV export asks for no name; its file is found by the CSV_ prefix and .csv suffix.
        pickMenu(b.footerRight, R.id.action_export_csv)
        val csv = folder("PdfTemplate").single { it.name.startsWith("CSV_") && it.name.endsWith(".csv") }
        val lines = csv.readLines()
        assertEquals("Date,Day,Tasks", lines[0])
        // Each Tasks cell is quoted with inner quotes doubled, so Gym "A", then run becomes "Gym
        // ""A"", then run"; an empty row gives "".
        assertEquals("${b.row1Title.text},Sun,\"Gym \"\"A\"\", then run\"", lines[1])
        assertEquals("${b.row2Title.text},Mon,\"\"", lines[2])
        assertEquals("Notes,,\"\"", lines[8])
        assertEquals(9, lines.size)

        pickMenu(b.footerRight, R.id.action_share)
        var chooser: Intent? = null
        // The chooser may start after the menu tap returns, so the test polls for the next started
        // intent and keeps it.
        waitFor { TestSupport.nextStarted()?.also { chooser = it } != null }
        val send = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertEquals("application/pdf", send.type)
        val uri = send.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!
        // The PDF is shared through a content uri under the app's provider authority, not a file
        // path.
        assertEquals("com.rallerel.weeklyplanner.provider", uri.authority)
        assertTrue(uri.path!!.contains("PDF_"))
        // Sharing writes exactly one file under temporaryFile.
        assertEquals(1, folder("temporaryFile").size)
    }

    @Test
    fun menuAndBackWithAllRowsEmptySaveNothing() {
        val activity = TestSupport.start(Template1Activity::class.java)
        // With every row empty, export stops at a toast and opens no name dialog.
        pickMenu(activity.binding.footerRight, R.id.action_export)
        assertEquals("please enter input text to save pdf", ShadowToast.getTextOfLatestToast())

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
        val activity = TestSupport.start(Template1Activity::class.java)
        // Row 8 is the notes row, so the only stored note sits under the notes label.
        writeNote(activity.binding.row8Lines, "Pay rent")

        activity.binding.headerLayout.performClick()
        // Back saves asynchronously; the test waits for both the single file and its record.
        waitFor { folder("TemplateTable").size == 1 && record(folder("TemplateTable")[0].path) != null }
        val item = record(folder("TemplateTable")[0].path)!!
        assertEquals(1, item.templateNo)
        assertEquals(listOf(activity.binding.row8Note.text.toString()), activity.subModels.map { it.date })
        assertEquals(Gson().toJson(activity.subModels), item.notes)
        // After saving, back starts HomeActivity and finishes this screen.
        assertEquals(HomeActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun reopenedWeekShowsItsNotesAndBackReplacesItsRecordAndFile() {
        val old = File(TestSupport.app.filesDir, "TemplateTable/PDF_1.pdf").apply { parentFile!!.mkdirs(); writeText("pdf") }
        val saturday = LocalDate.of(2023, 3, 18)
        // 14 Mar 2023 is the Tuesday of the 12–18 March week, row index 2; the second note is
        // keyed by that week's notes label, "Notes 2023 (11)".
        val notes = listOf(SubModel("14 Mar 2023", "<b>Dentist</b>"), SubModel(notesLabel(saturday), "Bring card"))
        // The record uses template 1, the week's Saturday as anyDate and the notes as Gson JSON.
        insert(NoteItem(old.path, 1, saturday.toString(), Gson().toJson(notes)))

        // The editPath extra makes the activity load the record for that path instead of opening a
        // blank week.
        val activity = TestSupport.start(Template1Activity::class.java,
            Intent(TestSupport.app, Template1Activity::class.java).putExtra("editPath", old.path))
        waitFor { activity.titles == weekTitles(LocalDate.of(2023, 3, 12)) }
        // The stored bold markup shows as plain "Dentist" in the Tuesday row, and the labelled
        // note fills the notes row.
        assertEquals(listOf("", "", "Dentist", "", "", "", "", "Bring card"), activity.notes)

        writeNote(activity.binding.row1Lines, "Call mum")
        activity.binding.headerLayout.performClick()
        // Back deletes the old record and file and writes a fresh file and record, so the test
        // waits until the old path is gone and one new record exists.
        waitFor { record(old.path) == null && folder("TemplateTable").singleOrNull()?.let { record(it.path) } != null }
        assertFalse(old.exists())
        val item = record(folder("TemplateTable").single().path)!!
        // The reopened week keeps its Saturday as anyDate.
        assertEquals(saturday.toString(), item.anyDate)
        // Three notes: the two loaded ones plus the new Sunday note.
        assertEquals(3, Gson().fromJson(item.notes, Array<SubModel>::class.java).size)
    }
}
