/*
 * Robolectric tests of the full-week planner screen. Each test sets Helper's static options before
 * the screen starts. The tests then check the week layout, notes saved through the SQLite handler,
 * the formatting buttons, week swipes and the date picker, the page-curl mode, menu navigation,
 * quick actions and view settings. PlannerTestSteps provides the opening, dragging, tapping and
 * keyboard steps. key turns a displayed day into the dd.MM.yyyy text under which that day's note
 * is stored.
 */
package com.rallerel.weeklyplanner.days

import android.app.DatePickerDialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.BackgroundColorSpan
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.TypedValue
import android.view.View
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.days.PlannerTestSteps.drag
import com.rallerel.weeklyplanner.days.PlannerTestSteps.format
import com.rallerel.weeklyplanner.days.PlannerTestSteps.keyboard
import com.rallerel.weeklyplanner.days.PlannerTestSteps.startedNames
import com.rallerel.weeklyplanner.days.PlannerTestSteps.tap
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import com.rallerel.weeklyplanner.view.ui.DayNoteTextWatcher
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.rallerel.weeklyplanner.view.ui.SearchAct
import com.rallerel.weeklyplanner.view.ui.SettingsAct
import java.text.SimpleDateFormat
import java.time.DayOfWeek
import java.time.LocalDate
import java.time.temporal.TemporalAdjusters.previousOrSame
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowPopupMenu

@RunWith(RobolectricTestRunner::class)
class MainFullWeekTest {
    /**
     * The tests use the real clock; monday is the Monday on or before today, which is the first
     * day shown when startWeekFromSunday is 0.
     */
    private val today = LocalDate.now()
    private val monday = today.with(previousOrSame(DayOfWeek.MONDAY))

    @Before
    fun setUp() {
        // Clears the statics and resets every Helper option, since several tests change them
        // before opening the screen.
        TestSupport.resetStatics()
        // weekView 1 keeps this screen and simpleMode 1 skips the page curl; the week starts on
        // Monday, shows its number and uses 16 sp notes.
        Helper.weekView = 1
        Helper.simpleMode = 1
        Helper.selectedView = 1
        Helper.startWeekFromSunday = 0
        Helper.showWeekNumber = 1
        Helper.notesFontSize = 16
    }

    private fun open() = PlannerTestSteps.open(MainFullWeekAct::class.java)

    /**
     * The note key of a displayed day: index 2 is the third day shown.
     */
    private fun key(act: MainFullWeekAct, index: Int) = SimpleDateFormat("dd.MM.yyyy").format(act.displayedWeekDays[index].time)

    @Test
    fun opensTheWeekFromMondayOrSundayWithTodayMarkedAndTheWeekNumber() {
        // Runs once for each first day. With today a Wednesday and a Monday start, the days run
        // Monday to Sunday and today sits at index 2.
        for ((fromSunday, first) in listOf(0 to DayOfWeek.MONDAY, 1 to DayOfWeek.SUNDAY)) {
            Helper.startWeekFromSunday = fromSunday
            val act = open()
            val days = (0L..6L).map { today.with(previousOrSame(first)).plusDays(it) }
            assertEquals(days.map { format("EEE (dd MMMM)", it) }, act.daysNames.map { it.text.toString() })
            assertEquals(days.map { format("EEEE", it) }, act.dayFullNames.map { it.text.toString() })
            val t = days.indexOf(today)
            // Today's label is white on the inverse background, while the next day stays black;
            // the modulo wraps index 6 round to 0.
            assertEquals(Color.WHITE, act.daysNames[t].currentTextColor)
            assertEquals(Color.BLACK, act.daysNames[(t + 1) % 7].currentTextColor)
            assertEquals(R.drawable.bg_inverse_day, shadowOf(act.daysContainers[t].background).createdFromResId)
            assertEquals(View.VISIBLE, act.binding.contentLayout.visibility)
            assertEquals(View.GONE, act.binding.loadingLayout.visibility)
            // In simple mode the editable page is shown and the curl view stays hidden.
            assertEquals(listOf(View.VISIBLE, View.GONE), listOf(act.binding.pageView.visibility, act.binding.curlView.visibility))
            assertEquals(View.VISIBLE, act.binding.weekNumberLayout.visibility)
            // The week number shown must equal Calendar's WEEK_OF_YEAR for now, in the default
            // locale.
            assertEquals("${Calendar.getInstance()[Calendar.WEEK_OF_YEAR]}", act.binding.weekNumberText.text.toString())
        }
    }

    @Test
    fun handsOverToTheTwoDayScreenWhenThatViewIsChosen() {
        // With weekView 2 the screen must finish at once and start the two-day screen.
        Helper.weekView = 2
        val act = TestSupport.start(MainFullWeekAct::class.java)
        assertTrue(act.isFinishing)
        assertTrue(MainTwoDaysAct::class.java.name in startedNames())
    }

    @Test
    fun typedNotesAreSavedAndComeBackTheNotesCellToo() {
        val act = open()
        // Both a day cell and the eighth, week-notes cell are saved, and must come back after the
        // screen is finished and reopened.
        act.binding.dayEditText1.setText("Buy milk")
        act.binding.dayEditText8.setText("Week goals")
        act.finish()

        val again = open()
        assertEquals("Buy milk", again.binding.dayEditText1.text.toString().trim())
        assertEquals("Week goals", again.binding.dayEditText8.text.toString().trim())
        // The notes cell is the week's own: the next week shows neither note
        drag(again.binding.pageView, 0.8f, 0.2f)
        assertEquals("", again.binding.dayEditText1.text.toString())
        assertEquals("", again.binding.dayEditText8.text.toString())
    }

    @Test
    fun eachDayKeepsOneNoteWatcherAsTheWeekIsRebound() {
        val b = open().binding
        drag(b.pageView, 0.8f, 0.2f)
        // Rebinding the week after a swipe must not stack watchers: each cell keeps exactly one
        // DayNoteTextWatcher, or a single edit would fire several of them.
        assertEquals(listOf(1, 1), listOf(b.dayEditText1, b.dayEditText8).map { e -> shadowOf(e).watchers.count { it is DayNoteTextWatcher } })
    }

    @Test
    fun aNoteIsUpdatedInPlaceAndDeletedWhenEmptied() {
        val act = open()
        // Two edits of the same day leave one note row under that day's key, holding the later
        // text.
        act.binding.dayEditText3.setText("Call Anna")
        act.binding.dayEditText3.setText("Call Bob")
        assertEquals(listOf(key(act, 2)), act.dbHandler.allNotes.map { it.date })
        assertTrue("Call Bob" in act.dbHandler.findNote(key(act, 2)).description)

        // Emptying the cell removes the row rather than storing an empty note.
        act.binding.dayEditText3.setText("")
        assertFalse(act.dbHandler.hasNote(key(act, 2)))
    }

    @Test
    fun formatButtonsStyleTheCursorLineOfTheFocusedDayAndTheStyleIsSaved() {
        val act = open()
        val b = act.binding
        b.dayEditText2.requestFocus()
        // With the cursor at 5, it sits in the second line, characters 4 to 7, so only that line
        // may be styled and the first line must stay plain.
        b.dayEditText2.setText("one\ntwo")
        b.dayEditText2.setSelection(5)
        // Clicking buttons 1 to 5 in turn must leave bold and italic spans, one strikethrough span
        // and a red background on that line.
        listOf(b.actionButton1, b.actionButton2, b.actionButton3, b.actionButton4, b.actionButton5).forEach { it.performClick() }
        val text = b.dayEditText2.text!!
        assertEquals(listOf(Typeface.BOLD, Typeface.ITALIC), text.getSpans(4, 7, StyleSpan::class.java).map { it.style })
        assertEquals(1, text.getSpans(4, 7, StrikethroughSpan::class.java).size)
        assertEquals(listOf(Color.RED), text.getSpans(4, 7, BackgroundColorSpan::class.java).map { it.backgroundColor })
        assertEquals(0, text.getSpans(0, 3, StyleSpan::class.java).size)
        act.finish()

        val again = open().binding
        val saved = again.dayEditText2.text!!
        // After reopening, the spans are rebuilt from the saved note; their order may differ, so
        // the styles are compared as a set.
        assertEquals(setOf(Typeface.BOLD, Typeface.ITALIC), saved.getSpans(4, 7, StyleSpan::class.java).map { it.style }.toSet())
        assertEquals(1, saved.getSpans(4, 7, StrikethroughSpan::class.java).size)
        assertEquals(1, saved.getSpans(4, 7, BackgroundColorSpan::class.java).size)
        again.dayEditText2.requestFocus()
        again.dayEditText2.setSelection(5)
        // Button 6 must replace the red background with green rather than add a second background
        // span.
        again.actionButton6.performClick()
        assertEquals(listOf(Color.GREEN), saved.getSpans(4, 7, BackgroundColorSpan::class.java).map { it.backgroundColor })
        // After buttons 7 and 1, the background is gone and only italic is left.
        again.actionButton7.performClick()
        again.actionButton1.performClick()
        assertEquals(0, saved.getSpans(4, 7, BackgroundColorSpan::class.java).size)
        assertEquals(listOf(Typeface.ITALIC), saved.getSpans(4, 7, StyleSpan::class.java).map { it.style })
    }

    @Test
    fun formatButtonsDoNothingWithNoDayFocused() {
        val act = open()
        val b = act.binding
        // Cell 8 is the week-notes cell, not a day, so with it focused none of the seven buttons
        // may add any span.
        b.dayEditText8.requestFocus()
        b.dayEditText8.setText("plain")
        listOf(b.actionButton1, b.actionButton2, b.actionButton3, b.actionButton4, b.actionButton5, b.actionButton6,
            b.actionButton7).forEach { it.performClick() }
        val text = b.dayEditText8.text!!
        assertEquals(0, text.getSpans(0, 5, StyleSpan::class.java).size + text.getSpans(0, 5, StrikethroughSpan::class.java).size +
            text.getSpans(0, 5, BackgroundColorSpan::class.java).size)
    }

    @Test
    fun swipesMoveByWeeksAndAPickedDateShowsItsWeek() {
        val act = open()
        // A drag from 80% to 20% of the width moves one week forward; the two opposite drags after
        // it land one week before this one.
        drag(act.binding.pageView, 0.8f, 0.2f)
        assertEquals(format("dd MMMM", monday.plusWeeks(1)), act.binding.dayShortDate1.text.toString())
        drag(act.binding.pageView, 0.2f, 0.8f)
        drag(act.binding.pageView, 0.2f, 0.8f)
        assertEquals(format("dd MMMM", monday.minusWeeks(1)), act.binding.dayShortDate1.text.toString())

        // The picked date is a Tuesday, so the Monday before it heads the week, weekOffset returns
        // to 0 and index 1 is marked.
        act.binding.actionButton0.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, Calendar.MARCH, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
        assertEquals(0, act.weekOffset)
        assertEquals("04 March", act.binding.dayShortDate1.text.toString())
        assertEquals(Color.WHITE, act.daysNames[1].currentTextColor)
    }

    @Test
    fun outsideSimpleModeThePageCurlTurnsCapturedPagesAndATapReturnsToTheEditablePage() {
        // With simpleMode 0 the loading layout shows first; two seconds of idling must end it and
        // show the curl view instead of the page.
        Helper.simpleMode = 0
        val act = open()
        val b = act.binding
        assertEquals(View.VISIBLE, b.loadingLayout.visibility)
        TestSupport.idle(2000)
        assertEquals(View.GONE, b.loadingLayout.visibility)
        assertEquals(View.VISIBLE, b.contentLayout.visibility)
        assertEquals(View.VISIBLE, b.curlView.visibility)
        assertEquals(View.GONE, b.pageView.visibility)

        // A drag across 80% of the width turns the curl one page, to index 1, and the curl stays
        // shown.
        drag(b.curlView, 0.9f, 0.1f)
        assertEquals(1, b.curlView.currentIndex)
        assertEquals(View.VISIBLE, b.curlView.visibility)

        // A tap on the right half leaves the curl for the editable page, and a swipe on that page
        // must bring the curl back.
        tap(b.curlView, 0.75f)
        assertEquals(View.VISIBLE, b.pageView.visibility)
        assertEquals(View.GONE, b.curlView.visibility)

        drag(b.pageView, 0.8f, 0.2f)
        assertEquals(View.VISIBLE, b.curlView.visibility)
        assertEquals(View.GONE, b.pageView.visibility)
    }

    @Test
    fun menuOpensAddEventOrSettingsAndTheSearchButtonOpensSearch() {
        val act = open()
        for ((item, screen) in listOf(R.id.menuAdd to AddEventAct::class.java, R.id.menuSetting to SettingsAct::class.java)) {
            // Each pass opens the popup from button 9 and calls its item listener directly;
            // startedNames must then list exactly that one screen.
            act.binding.actionButton9.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            assertEquals(listOf(screen.name), startedNames())
        }
        act.binding.actionButton8.performClick()
        assertEquals(listOf(SearchAct::class.java.name), startedNames())
    }

    @Test
    fun quickActionsShowWhileTheKeyboardIsOpenOnlyWhenEnabled() {
        for (enabled in listOf(1, 0)) {
            // Written with commit before the screen opens, once with the setting enabled (1) and
            // once disabled (0).
            TestSupport.app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit().putInt("showQuickActions", enabled).commit()
            val act = open()
            // A keyboard covering half the root height counts as open; a height of 0 closes it,
            // which must hide the quick actions in both cases.
            keyboard(act.binding.mainLayout, act.binding.mainLayout.rootView.height / 2)
            assertEquals(if (enabled == 1) View.VISIBLE else View.GONE, act.binding.quickActionsView.visibility)
            keyboard(act.binding.mainLayout, 0)
            assertEquals(View.GONE, act.binding.quickActionsView.visibility)
        }
    }

    @Test
    fun viewStyleAndFontSizeFollowTheSettings() {
        Helper.notesFontSize = 22
        // Style 1 shows the main day containers and style 2 the alternates; in both, each cell's
        // text size is 22 sp converted to pixels by the display density.
        for ((style, shown) in listOf(1 to true, 2 to false)) {
            Helper.selectedView = style
            val b = open().binding
            assertEquals(if (shown) View.VISIBLE else View.GONE, b.dayContainer1.visibility)
            assertEquals(if (shown) View.GONE else View.VISIBLE, b.dayContainerAlt1.visibility)
            val size = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 22f, b.root.resources.displayMetrics)
            assertEquals(listOf(size, size), listOf(b.dayEditText1.textSize, b.dayEditText8.textSize))
        }
    }
}
