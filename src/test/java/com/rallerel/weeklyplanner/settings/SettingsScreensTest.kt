/*
 * Starts each settings screen as its own activity under Robolectric and checks where its rows
 * lead, what they store and when the screen finishes. Started activities are read one at a time
 * with TestSupport.nextStarted, in the order the clicks produced them, so each click that starts a
 * screen is paired with exactly one read. Stored values are checked in the "my_prefs" preferences
 * and in the Helper fields, since the screens write both. Statics are reset before each test.
 */
package com.rallerel.weeklyplanner.settings

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.webkit.WebView
import android.widget.CompoundButton
import androidx.core.view.children
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.calldorado.Calldorado
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.Note
import com.rallerel.weeklyplanner.utils.HelperClass
import com.rallerel.weeklyplanner.view.ui.IntroActvity
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.SettingsAct
import com.rallerel.weeklyplanner.view.ui.WebViewAct
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct
import com.rallerel.weeklyplanner.view.ui.settings.EventsAct
import com.rallerel.weeklyplanner.view.ui.settings.InterfaceAct
import com.rallerel.weeklyplanner.view.ui.settings.NotificationsAct
import com.rallerel.weeklyplanner.view.ui.settings.PreferencesAct
import com.rallerel.weeklyplanner.view.ui.settings.SupportAct
import com.rallerel.weeklyplanner.view.ui.settings.ThemesAct
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowToast

/** The settings screens, started as their activities. */
@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    /**
     * A getter, so each access sees TestSupport's current application.
     */
    private val app get() = TestSupport.app
    private val prefs get() = app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)

    @Before
    fun reset() = TestSupport.resetStatics()

    /**
     * The !! makes a click that started nothing fail with a NullPointerException.
     */
    private fun started() = TestSupport.nextStarted()!!
    private fun click(screen: Activity, id: Int) = screen.findViewById<View>(id).performClick()
    /**
     * Casts to CompoundButton so the checked state can be read; the view must be one.
     */
    private fun switch(screen: Activity, id: Int) = screen.findViewById<CompoundButton>(id)

    @Test
    fun settingsRowsOpenTheirScreensAndBackReturns() {
        val settings = TestSupport.start(SettingsAct::class.java)
        val rows = mapOf(R.id.settingsThemes to ThemesAct::class.java, R.id.settingsPreferences to PreferencesAct::class.java,
            R.id.settingsInterface to InterfaceAct::class.java, R.id.settingsEvents to EventsAct::class.java,
            R.id.settingsSupport to SupportAct::class.java, R.id.settingsLanguages to LanguagesAct::class.java)
        // Each row is clicked and its intent read before the next click, so every started class
        // lines up with its map entry.
        for ((row, screen) in rows) {
            click(settings, row)
            assertEquals(screen.name, started().component!!.className)
        }
        // This row is checked only through the log: some entry with the message "settings" must be
        // written under the tag passed to getLogsForTag.
        click(settings, R.id.settingsCalldorado)
        assertTrue(ShadowLog.getLogsForTag(Calldorado.a).any { it.msg == "settings" })

        click(settings, R.id.settingsEvents)
        // followStarted creates the started Events screen so its back button can be clicked;
        // finishing it must leave the settings screen running.
        val events = TestSupport.followStarted()
        click(events, R.id.imageBackBtn)
        assertTrue(events.isFinishing)
        assertFalse(settings.isFinishing)

        // With weekView 1 the back row starts the full-week planner.
        Helper.weekView = 1
        click(settings, R.id.settingsBack)
        assertEquals(MainFullWeekAct::class.java.name, started().component!!.className)
        assertTrue(settings.isFinishing)
    }

    @Test
    fun tappingAThemeSavesItToastsAndReturns() {
        // Theme 1 is saved beforehand; the grid marks it at position 0, and clicking position 3
        // stores 4, so the stored number is the adapter position plus one.
        Helper.selectedTheme = 1
        val themes = TestSupport.start(ThemesAct::class.java)
        val grid = themes.findViewById<RecyclerView>(R.id.recyclerView)
        // Ten themes laid out in two columns.
        assertEquals(10, grid.adapter!!.itemCount)
        assertEquals(2, (grid.layoutManager as GridLayoutManager).spanCount)

        // only the saved theme's row is marked, also on rows bound again after scrolling
        for (position in listOf(9, 0, 3)) {
            grid.scrollToPosition(position)
            // Lets the scroll's layout pass run before the children are read.
            TestSupport.idle()
            for (row in grid.children) {
                val marked = row.findViewById<View>(R.id.item_theme_layout).visibility == View.VISIBLE
                assertEquals(grid.getChildAdapterPosition(row) == 0, marked)
            }
        }
        grid.findViewHolderForAdapterPosition(3)!!.itemView.findViewById<View>(R.id.item_theme_image_view).performClick()

        assertEquals(4, prefs.getInt("selectedTheme", 0))
        assertEquals(4, Helper.selectedTheme)
        assertEquals(app.getString(R.string.theme_has_been_applied), ShadowToast.getTextOfLatestToast())
        // Picking a theme closes the screen at once.
        assertTrue(themes.isFinishing)
    }

    @Test
    fun preferenceSwitchesSaveAndRowsRunTheirActions() {
        // Helper is set directly before the screen starts, so the switches take their starting
        // state from it: simple mode on, advanced settings on, time intervals off.
        Helper.simpleMode = 1; Helper.eventsAdvancedSettings = 1; Helper.saveTimeIntervals = 0
        // Two notes are stored through DBHandler so the delete row has something to remove.
        val db = DBHandler(app)
        db.insertNote(Note("01.02.2026", "<p>one</p>", 1))
        db.insertNote(Note("02.02.2026", "<p>two</p>", 2))
        val screen = TestSupport.start(PreferencesAct::class.java)
        assertTrue(switch(screen, R.id.simpleModeSwitch).isChecked)

        // Each click flips one switch: simple mode from 1 to 0 and time intervals from 0 to 1,
        // each stored at once.
        click(screen, R.id.simpleModeSwitch)
        click(screen, R.id.timeIntervalsSwitch)
        assertEquals(listOf(0, 1), listOf(prefs.getInt("simpleMode", -1), prefs.getInt("saveTimeIntervals", -1)))
        assertEquals(listOf(0, 1), listOf(Helper.simpleMode, Helper.saveTimeIntervals))

        click(screen, R.id.notificationsRow)
        assertEquals(NotificationsAct::class.java.name, started().component!!.className)

        // The confirmation panel is one view toggled between VISIBLE and GONE, so the same
        // reference is checked after every step.
        val confirm = screen.findViewById<View>(R.id.deleteConfirmLayout)
        click(screen, R.id.deleteNotesRow)
        assertEquals(View.VISIBLE, confirm.visibility)
        click(screen, R.id.deleteCancelButton)
        assertEquals(View.GONE, confirm.visibility)
        // Cancel hides the panel and leaves both notes.
        assertEquals(2, db.getAllNotes().size)
        click(screen, R.id.deleteNotesRow)
        click(screen, R.id.deleteConfirmButton)
        // Confirming removes every stored note.
        assertEquals(0, db.getAllNotes().size)
        assertEquals(app.getString(R.string.delete_completed_notice), ShadowToast.getTextOfLatestToast())
        assertEquals(View.GONE, confirm.visibility)

        click(screen, R.id.backButton)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun advancedSettingsOffClearsSaveTimeIntervalsAndHidesItsRow() {
        Helper.eventsAdvancedSettings = 1; Helper.saveTimeIntervals = 1
        val screen = TestSupport.start(PreferencesAct::class.java)
        val row = screen.findViewById<View>(R.id.advancedSettingsLayout)
        assertEquals(View.VISIBLE, row.visibility)

        // Turning advanced settings off also forces saveTimeIntervals to 0 in both stores,
        // unchecks its switch and hides the advanced row.
        click(screen, R.id.advancedSettingsSwitch)
        assertEquals(listOf(0, 0), listOf(prefs.getInt("eventsAdvancedSettings", -1), prefs.getInt("saveTimeIntervals", -1)))
        assertEquals(listOf(0, 0), listOf(Helper.eventsAdvancedSettings, Helper.saveTimeIntervals))
        assertFalse(switch(screen, R.id.timeIntervalsSwitch).isChecked)
        assertEquals(View.GONE, row.visibility)

        // on again: the row shows, saveTimeIntervals stays cleared
        click(screen, R.id.advancedSettingsSwitch)
        assertEquals(View.VISIBLE, row.visibility)
        assertEquals(1, Helper.eventsAdvancedSettings)
        // Turning it back on shows the row but does not restore saveTimeIntervals, which stays 0.
        assertEquals(0, prefs.getInt("saveTimeIntervals", -1))

        // a later visit starts with the row hidden when advanced settings are off
        click(screen, R.id.advancedSettingsSwitch)
        // The third click turned advanced settings off again, so a newly started screen must build
        // the row hidden from the stored value.
        val again = TestSupport.start(PreferencesAct::class.java)
        assertEquals(View.GONE, again.findViewById<View>(R.id.advancedSettingsLayout).visibility)
    }

    @Test
    fun supportOpensPolicyFeedbackMailAndStoreAndGoesBack() {
        val support = TestSupport.start(SupportAct::class.java)
        val policy = app.getString(R.string.privacy_policy_url)
        // The app card and the privacy policy row both open the same policy URL with ACTION_VIEW.
        for (row in listOf(R.id.appCard, R.id.privacyPolicyRow)) {
            click(support, row)
            val view = started()
            assertEquals(Intent.ACTION_VIEW, view.action)
            assertEquals(policy, view.dataString)
        }
        // Opening the policy also leaves its URL in Helper.exportFolder.
        assertEquals(policy, Helper.exportFolder)

        click(support, R.id.feedbackRow)
        // Feedback goes through a chooser that wraps an ACTION_SENDTO mail intent, so the mail is
        // read from EXTRA_INTENT.
        val chooser = started()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        @Suppress("DEPRECATION") val mail = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("mailto:", mail.dataString)
        assertEquals("Feedback on Weekly Planner", mail.getStringExtra(Intent.EXTRA_SUBJECT))
        // The body must name the device model, the Android release and the installed versionName
        // from the package manager.
        val version = app.packageManager.getPackageInfo(app.packageName, 0).versionName
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT)!!.contains(
            "I am on ${Build.MODEL}, running Android ${Build.VERSION.RELEASE}, using Version $version of Weekly Planner."))

        click(support, R.id.rateRow)
        val store = started()
        // The store link carries the app's own package name and is aimed at the store app's
        // package.
        assertEquals("https://play.google.com/store/apps/details?id=" + app.packageName, store.dataString)
        assertEquals("com.android.vending", store.`package`)

        click(support, R.id.backButton)
        assertTrue(support.isFinishing)
    }

    @Test
    fun webViewLoadsThePolicyPageAndIntroButtonSavesAgreement() {
        // The policy row is clicked and its started intent consumed, then the web view screen is
        // started on its own.
        click(TestSupport.start(SupportAct::class.java), R.id.privacyPolicyRow)
        started()
        val web = TestSupport.start(WebViewAct::class.java)
        // The WebView shadow's lastLoadedUrl shows which page the activity loaded.
        assertEquals(app.getString(R.string.privacy_policy_url), shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        val intro = TestSupport.start(IntroActvity::class.java)
        // The intro button records agreement twice, as the saved int accept_policy and as the
        // user_agreement setting in the database, then opens the language screen and finishes.
        click(intro, R.id.permission)
        assertEquals(1, HelperClass.getSavedInt(app, "accept_policy"))
        assertEquals(1, DBHandler(app).getSettingState("user_agreement"))
        assertTrue(TestSupport.nextStarted()!!.component!!.className.endsWith(".LanguagesAct"))
        assertTrue(intro.isFinishing)
    }
}
