/*
 * Drives the interface settings screen under Robolectric and checks that each control writes its
 * value both to the "my_prefs" preferences and to the matching Helper field, and that the preview
 * views follow. Every test starts from cleared preferences and a fresh App.onCreate, so Helper
 * holds the values App derives from an empty store. The reset test compares the preference keys
 * and the Helper fields position by position, so the keys list and helper() must stay in the same
 * order.
 */
package com.rallerel.weeklyplanner.settings

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import android.widget.SeekBar
import android.widget.TextView
import com.rallerel.weeklyplanner.App
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.rallerel.weeklyplanner.view.ui.SettingsAct
import com.rallerel.weeklyplanner.view.ui.settings.InterfaceAct
import java.text.SimpleDateFormat
import java.util.Calendar
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The interface settings, their preview and the reset. */
@RunWith(RobolectricTestRunner::class)
class InterfaceActTest {
    /**
     * Read through a getter, so every access sees TestSupport's current application rather than
     * one captured when the test object was built.
     */
    private val app get() = TestSupport.app
    private val prefs get() = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
    /**
     * Thirteen keys, in the same order as the fields helper() returns; saved() and helper() are
     * compared as whole lists, so a new setting must go at the same index in both.
     */
    private val keys = listOf("simpleMode", "eventsAdvancedSettings", "saveTimeIntervals", "selectedTheme", "notesFontSize",
        "selectedView", "backgroundTransparent", "showHours", "timeFormat", "weekView", "startWeekFromSunday",
        "showWeekNumber", "showQuickActions")

    /**
     * Snapshots the current Helper values as one list, taken before and after a reset so whole
     * setting sets can be compared at once.
     */
    private fun helper() = with(Helper) {
        listOf(simpleMode, eventsAdvancedSettings, saveTimeIntervals, selectedTheme, notesFontSize, selectedView,
            backgroundTransparent, showHours, timeFormat, weekView, startWeekFromSunday, showWeekNumber, showQuickActions)
    }

    /**
     * A key never written reads as -1, so a missing key shows up instead of passing as a default.
     */
    private fun saved() = keys.map { prefs.getInt(it, -1) }

    /**
     * Short weekday name in the default locale for a Calendar day constant, the form the preview's
     * first-day label is compared against.
     */
    private fun dayName(day: Int) = SimpleDateFormat("EEE").format(Calendar.getInstance().apply { set(Calendar.DAY_OF_WEEK, day) }.time)

    /**
     * Order matters: statics are reset, preferences cleared and committed synchronously, and only
     * then does App.onCreate reload Helper, so it reads an empty store and not values left by an
     * earlier test.
     */
    @Before
    fun reset() {
        TestSupport.resetStatics()
        prefs.edit().clear().commit()
        (TestSupport.app as App).onCreate()
    }

    private fun InterfaceAct.click(id: Int) = findViewById<View>(id).performClick()
    /**
     * Only VISIBLE counts as shown; INVISIBLE and GONE both read as hidden.
     */
    private fun InterfaceAct.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun viewStyleFontSizeAndSwitchesSaveAndShowInThePreview() {
        // With an empty store the preview opens on the first view style and a week starting on
        // Monday.
        val screen = TestSupport.start(InterfaceAct::class.java)
        assertEquals(dayName(Calendar.MONDAY), screen.findViewById<TextView>(R.id.firstDayShortName).text)
        assertTrue(screen.shown(R.id.viewStyleOneMark) && screen.shown(R.id.firstDayHeaderOne))

        screen.click(R.id.templateTwo)
        // The pick is stored at once, in preferences and in Helper, with no save step.
        assertEquals(2, prefs.getInt("selectedView", -1))
        assertEquals(2, Helper.selectedView)
        assertTrue(screen.shown(R.id.viewStyleTwoMark) && screen.shown(R.id.firstDayHeaderTwo))
        assertFalse(screen.shown(R.id.viewStyleOneMark) || screen.shown(R.id.firstDayHeaderOne))

        // Setting progress from code fires the seek bar's change listener, and that listener is
        // what stores 24.
        screen.findViewById<SeekBar>(R.id.fontSizeSeekBar).progress = 24
        assertEquals(24, prefs.getInt("notesFontSize", -1))
        assertEquals(24, Helper.notesFontSize)

        // Each switch starts off, so one click turns it on, stored as 1.
        for (id in listOf(R.id.transparentSwitch, R.id.showHoursSwitch, R.id.weekStartSwitch, R.id.weekNumberSwitch, R.id.quickActionsSwitch)) {
            screen.click(id)
        }
        val switched = listOf("backgroundTransparent", "showHours", "startWeekFromSunday", "showWeekNumber", "showQuickActions")
        assertEquals(listOf(1, 1, 1, 1, 1), switched.map { prefs.getInt(it, -1) })
        assertEquals(listOf(1, 1, 1, 1, 1), with(Helper) { listOf(backgroundTransparent, showHours, startWeekFromSunday, showWeekNumber, showQuickActions) })
        assertTrue(screen.shown(R.id.weekNumberLayout))
        // startWeekFromSunday now being 1 moves the preview's first day from Monday to Sunday.
        assertEquals(dayName(Calendar.SUNDAY), screen.findViewById<TextView>(R.id.firstDayShortName).text)

        screen.click(R.id.backButton)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun timeFormatAndWeekViewAreChosenSavedOrCancelledAndThePlannerFollows() {
        val screen = TestSupport.start(InterfaceAct::class.java)
        // Time format and week view use a panel with save and cancel: a mark only selects, save
        // stores it, and cancel hides the panel and keeps the last saved value.
        screen.click(R.id.timeFormatRow)
        assertTrue(screen.shown(R.id.timeFormatLayout))
        screen.click(R.id.timeFormatTwoMark)
        screen.click(R.id.timeFormatSave)
        assertFalse(screen.shown(R.id.timeFormatLayout))
        assertEquals(2, prefs.getInt("timeFormat", -1))
        screen.click(R.id.timeFormatRow)
        screen.click(R.id.timeFormatOneMark)
        screen.click(R.id.timeFormatCancel)
        assertFalse(screen.shown(R.id.timeFormatLayout))
        // Still 2 after picking option one and cancelling, so the cancelled pick reached neither
        // preferences nor Helper.
        assertEquals(2, prefs.getInt("timeFormat", -1))
        assertEquals(2, Helper.timeFormat)

        screen.click(R.id.weekViewRow)
        assertTrue(screen.shown(R.id.weekViewLayout))
        screen.click(R.id.weekViewTwoMark)
        screen.click(R.id.weekViewCancel)
        // Still the default 1: a cancelled pick is not applied.
        assertEquals(1, Helper.weekView)
        screen.click(R.id.weekViewRow)
        screen.click(R.id.weekViewTwoMark)
        screen.click(R.id.weekViewSave)
        assertFalse(screen.shown(R.id.weekViewLayout))
        assertEquals(2, prefs.getInt("weekView", -1))
        assertEquals(2, Helper.weekView)
        assertFalse(screen.shown(R.id.lastDayColumn)) // two days in the preview

        // the planner screens follow: leaving the settings opens the two-days planner
        val settings = TestSupport.start(SettingsAct::class.java)
        settings.findViewById<View>(R.id.settingsBack).performClick()
        // With weekView stored as 2, leaving the settings starts the two-days planner.
        assertEquals(MainTwoDaysAct::class.java.name, TestSupport.nextStarted()!!.component!!.className)
    }

    @Test
    fun resetAfterConfirmingRestoresTheDefaultsAppReads() {
        // Captured right after @Before, so these are the defaults App sets on an empty store.
        val defaults = helper()
        // Every key is set to 7, so any key the reset leaves untouched would still read 7 in
        // saved().
        prefs.edit().apply { keys.forEach { putInt(it, 7) } }.commit()
        (app as App).onCreate()
        val screen = TestSupport.start(InterfaceAct::class.java)
        assertTrue(screen.findViewById<CompoundButton>(R.id.showHoursSwitch).isChecked.not()) // 7 is not 1

        screen.click(R.id.resetRow)
        assertTrue(screen.shown(R.id.resetLayout))
        screen.click(R.id.resetCancel)
        assertFalse(screen.shown(R.id.resetLayout))
        // Cancelling the reset leaves every stored value at 7.
        assertEquals(List(keys.size) { 7 }, saved())

        screen.click(R.id.resetRow)
        screen.click(R.id.resetConfirm)
        assertEquals(app.getString(R.string.settings_successfully_reset), ShadowToast.getTextOfLatestToast())
        assertFalse(screen.shown(R.id.resetLayout))
        // Preferences must equal the defaults too, not read -1, so the reset writes each value
        // rather than only removing keys.
        assertEquals(defaults, helper())
        assertEquals(defaults, saved())
        // The screen's own controls are refreshed: the seek bar returns to 16 and the first view
        // style is marked again.
        assertEquals(16, screen.findViewById<SeekBar>(R.id.fontSizeSeekBar).progress)
        assertTrue(screen.shown(R.id.viewStyleOneMark))

        (app as App).onCreate() // the next launch reads the same values back
        assertEquals(defaults, helper())
    }
}
