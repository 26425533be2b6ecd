/*
 * Robolectric tests of MainTwoDaysAct, the planner page showing two days side by side, each with
 * its own note field. Each test sets Helper's static settings, opens the screen through
 * PlannerTestSteps and drives it with clicks, drags, taps and dialogs. It then checks the bound
 * views, the activities started and the notes kept. PlannerTestSteps.open empties the
 * started-activity queue, so startedNames in a test lists only what the screen started after it
 * opened.
 */
package com.rallerel.weeklyplanner.days

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.graphics.Color
import android.graphics.Typeface
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.View
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.days.PlannerTestSteps.drag
import com.rallerel.weeklyplanner.days.PlannerTestSteps.format
import com.rallerel.weeklyplanner.days.PlannerTestSteps.startedNames
import com.rallerel.weeklyplanner.days.PlannerTestSteps.tap
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.rallerel.weeklyplanner.view.ui.SearchAct
import com.rallerel.weeklyplanner.view.ui.SettingsAct
import java.time.LocalDate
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
class MainTwoDaysTest {
    /**
     * The date every expected label is computed from. It is read when the test instance is built,
     * before any screen opens.
     */
    private val today = LocalDate.now()

    /**
     * Before each test: reset statics, then set the Helper values every test starts from. weekView
     * 2 keeps this screen open, and simpleMode 1 shows the content at once, with neither
     * placeholder nor curl.
     */
    @Before
    fun setUp() {
        TestSupport.resetStatics()
        Helper.weekView = 2
        Helper.simpleMode = 1
        Helper.selectedView = 1
        Helper.backgroundTransparent = 0
        Helper.showWeekNumber = 1
    }

    private fun open() = PlannerTestSteps.open(MainTwoDaysAct::class.java)

    @Test
    fun opensTodayAndTomorrowWithTodayMarkedAndTheWeekNumber() {
        val b = open().binding
        assertEquals(listOf(format("dd MMMM", today), format("dd MMMM", today.plusDays(1))),
            listOf(b.dayShortDate1.text.toString(), b.dayShortDate2.text.toString()))
        assertEquals(format("EEEE", today), b.dayFullName1.text.toString())
        assertEquals(listOf(Color.WHITE, Color.BLACK), listOf(b.dayName1.currentTextColor, b.dayName2.currentTextColor))
        assertEquals(R.drawable.bg_day_today, shadowOf(b.dayContainer1.background).createdFromResId)
        assertEquals(View.VISIBLE, b.contentLayout.visibility)
        assertEquals(View.GONE, b.placeholderLayout.visibility)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.parentLayout.visibility, b.curlView.visibility))
        assertEquals(View.VISIBLE, b.weekNumberLayout.visibility)
        assertEquals("${Calendar.getInstance()[Calendar.WEEK_OF_YEAR]}", b.weekNumberText.text.toString())
    }

    @Test
    fun handsOverToTheFullWeekWhenThatViewIsChosen() {
        // Under weekView 1 the screen finishes itself and opens MainFullWeekAct. TestSupport.start
        // is used instead of open so the started intent is not drained before startedNames reads
        // it.
        Helper.weekView = 1
        val act = TestSupport.start(MainTwoDaysAct::class.java)
        assertTrue(act.isFinishing)
        assertEquals(listOf(MainFullWeekAct::class.java.name), startedNames())
    }

    @Test
    fun aTypedNoteIsSavedAndComesBack() {
        val act = open()
        act.binding.dayEditText2.setText("Dentist at 9")
        // Finishing and then opening a new instance shows the note is stored, not only held by the
        // view. The text is compared trimmed, so only the typed words count.
        act.finish()
        assertEquals("Dentist at 9", open().binding.dayEditText2.text.toString().trim())
    }

    @Test
    fun eachDayKeepsOneNoteWatcherAsTheDaysAreReloaded() {
        val b = open().binding
        // The drag reloads both days. The watcher count must stay the same, or each reload would
        // stack another watcher on the same field.
        val watchers = shadowOf(b.dayEditText1).watchers.size
        drag(b.parentLayout, 0.8f, 0.2f)
        assertEquals(watchers, shadowOf(b.dayEditText1).watchers.size)
    }

    @Test
    fun formatButtonsStyleTheFocusedDayAndDoNothingWithoutFocus() {
        val b = open().binding
        val buttons = listOf(b.actionButton1, b.actionButton2, b.actionButton3, b.actionButton4, b.actionButton5,
            b.actionButton6, b.actionButton7)
        b.dayEditText1.setText("plain")
        // With neither note focused, all seven format buttons are pressed, and "plain" (five
        // characters, hence 0 to 5) must get no StyleSpan.
        assertFalse(b.dayEditText1.isFocused || b.dayEditText2.isFocused)
        buttons.forEach { it.performClick() }
        assertEquals(0, b.dayEditText1.text!!.getSpans(0, 5, StyleSpan::class.java).size)

        // Once the first day has focus, button 1 gives exactly one bold StyleSpan and button 3
        // gives one strikethrough span.
        b.dayEditText1.requestFocus()
        b.actionButton1.performClick()
        b.actionButton3.performClick()
        assertEquals(listOf(Typeface.BOLD), b.dayEditText1.text!!.getSpans(0, 5, StyleSpan::class.java).map { it.style })
        assertEquals(1, b.dayEditText1.text!!.getSpans(0, 5, StrikethroughSpan::class.java).size)
    }

    @Test
    fun swipesMoveByTwoDaysAndAPickedDateShowsFromThatDate() {
        val act = open()
        // A drag from 80% to 20% of the width moves forward by one page of two days, so the first
        // day becomes today plus two.
        drag(act.binding.parentLayout, 0.8f, 0.2f)
        assertEquals(format("dd MMMM", today.plusDays(2)), act.binding.dayShortDate1.text.toString())

        // Button 0 opens a DatePickerDialog. Picking 5 March 2024 (Calendar.MARCH, as months are
        // zero-based) shows that date and the day after it.
        act.binding.actionButton0.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        picker.updateDate(2024, Calendar.MARCH, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        TestSupport.idle()
        assertEquals(listOf("05 March", "06 March"), listOf(act.binding.dayShortDate1.text.toString(), act.binding.dayShortDate2.text.toString()))
    }

    @Test
    fun outsideSimpleModeThePlaceholderGivesWayToTheCurlAndATapReturnsToTheEditablePage() {
        // With simpleMode 0 the placeholder shows first. After 2000 ms of idle time it is gone,
        // and the curl view stands in for the editable layout.
        Helper.simpleMode = 0
        val b = open().binding
        assertEquals(View.VISIBLE, b.placeholderLayout.visibility)
        TestSupport.idle(2000)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.placeholderLayout.visibility, b.contentLayout.visibility))
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(b.parentLayout.visibility, b.curlView.visibility))

        // A single tap a quarter of the way across the curl brings back the editable layout and
        // focuses the first day's note.
        tap(b.curlView, 0.25f)
        assertEquals(listOf(View.VISIBLE, View.GONE), listOf(b.parentLayout.visibility, b.curlView.visibility))
        assertTrue(b.dayEditText1.isFocused)
    }

    @Test
    fun menuOpensAddEventOrSettingsAndTheSearchButtonOpensSearch() {
        val act = open()
        // For each menu item, the popup is opened again and its listener is called directly.
        // startedNames drains the queue, so each pass sees only the screen its own item opened.
        for ((item, screen) in listOf(R.id.menuAdd to AddEventAct::class.java, R.id.menuSetting to SettingsAct::class.java)) {
            act.binding.actionButton9.performClick()
            val popup = ShadowPopupMenu.getLatestPopupMenu()
            shadowOf(popup).onMenuItemClickListener.onMenuItemClick(popup.menu.findItem(item))
            assertEquals(listOf(screen.name), startedNames())
        }
        act.binding.actionButton8.performClick()
        assertEquals(listOf(SearchAct::class.java.name), startedNames())
    }

    @Test
    fun viewStyleAndTransparencyPickTheDayBackgrounds() {
        // Each row holds selectedView, backgroundTransparent and the expected first-day
        // background. Style 1 opaque gives bg_page, transparency gives the transparent card in
        // both styles, and style 2 opaque gives bg_day_card. The screen is reopened after each
        // change.
        for ((style, transparent, background) in listOf(Triple(1, 0, R.drawable.bg_page), Triple(1, 1, R.drawable.bg_day_card_transparent),
                Triple(2, 1, R.drawable.bg_day_card_transparent), Triple(2, 0, R.drawable.bg_day_card))) {
            Helper.selectedView = style
            Helper.backgroundTransparent = transparent
            val b = open().binding
            assertEquals(background, shadowOf(b.dayCell1.background).createdFromResId)
            assertEquals(if (style == 1) View.VISIBLE else View.GONE, b.dayContainer1.visibility)
            assertEquals(if (style == 1) View.GONE else View.VISIBLE, b.dayContainerAlt1.visibility)
        }
    }
}
