/*
 * Walks the first-run path under Robolectric: the launcher activity asking for consent, the
 * overlay permission screen, the language choice and the home screen. Each test resets statics,
 * sets the flags, permissions and overlay state that a given launch would find, then follows the
 * started intents with TestSupport. Flags are read back through HelperClass.getSavedInt and
 * settings through DBHandler, so the checks cover what a later launch would see.
 */
package com.rallerel.weeklyplanner.start

import android.Manifest
import android.app.Activity
import android.app.AppOpsManager
import android.content.Context
import android.content.Intent
import android.os.Process
import android.provider.Settings
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import com.calldorado.Calldorado
import com.rallerel.weeklyplanner.App
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.utils.HelperClass
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct
import com.rallerel.weeklyplanner.view.ui.newflow.OverlayPermissionActivity
import com.rallerel.weeklyplanner.view.ui.newflow.PrivacyPolicySpan
import com.rallerel.weeklyplanner.view.ui.newflow.SplashamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

/** The start: the launcher, consent, overlay permission, language and home, as the manifest joins them. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private val app get() = TestSupport.app
    /**
     * A new DBHandler is created on each access.
     */
    private val db get() = DBHandler(app)

    @Before
    fun reset() = TestSupport.resetStatics()

    /**
     * Uses the package manager's launch intent for the app; the !! fails the test if none is
     * found.
     */
    private fun launch(): Activity =
        TestSupport.start(SplashamActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)!!)

    /**
     * Sets the app-op for drawing over other apps for this process's uid, which is the change the
     * overlay screen reacts to in the overlay test.
     */
    private fun overlayOp(mode: Int) =
        shadowOf(app.getSystemService(AppOpsManager::class.java))
            .setMode(AppOpsManager.OPSTR_SYSTEM_ALERT_WINDOW, Process.myUid(), app.packageName, mode)

    @Test
    fun appSeedsSettingsOnFirstLaunchOnlyAndReadsHelperFromPrefs() {
        // On the first launch App seeds user_agreement as 0 and language and notification_id as 1.
        assertEquals(listOf(0, 1, 1), listOf("user_agreement", "language", "notification_id").map(db::getSettingState))
        db.updateSetting(5, "language")
        app.getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
            .putInt("selectedTheme", 4).putInt("weekView", 2).putInt("notesFontSize", 22).commit()

        (app as App).onCreate() // a later launch

        // The language changed to 5 survives a second onCreate, so that launch does not seed over
        // it.
        assertEquals(5, db.getSettingState("language"))
        // Helper takes the values saved in preferences.
        assertEquals(listOf(4, 2, 22), listOf(Helper.selectedTheme, Helper.weekView, Helper.notesFontSize))
        // keys never saved take App's defaults, not Helper's initializers
        assertEquals(listOf(0, 0, 0), listOf(Helper.eventsAdvancedSettings, Helper.backgroundTransparent, Helper.showHours))
    }

    @Test
    fun consentAsksCallPhoneThenOpensOverlayScreenAfterHalfASecond() {
        val splash = launch() as SplashamActivity
        // Without the privacy_accept flag the consent content is visible.
        assertEquals(View.VISIBLE, splash.findViewById<View>(R.id.content).visibility)
        val label = splash.findViewById<TextView>(R.id.label).text as Spanned
        // The label carries exactly one clickable span, and it is the privacy policy span.
        assertTrue(label.getSpans(0, label.length, ClickableSpan::class.java).single() is PrivacyPolicySpan)

        splash.findViewById<View>(R.id.button).performClick()
        TestSupport.answerPermissions(grant = true) // CALL_PHONE
        TestSupport.answerPermissions(grant = true) // then notifications (API 33+)

        // Once the permissions are answered, privacy_accept is stored as 1 and the splash finishes
        // into the overlay screen.
        assertEquals(1, HelperClass.getSavedInt(app, "privacy_accept"))
        assertTrue(splash.isFinishing)
        assertEquals(OverlayPermissionActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
    }

    @Test
    fun laterLaunchWithConsentMovesOnAtOnce() {
        // Consent is already saved and CALL_PHONE granted, so no prompt is needed.
        HelperClass.saveFlag(app, "privacy_accept")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val splash = launch()
        // The consent content stays hidden on a later launch.
        assertEquals(View.GONE, splash.findViewById<View>(R.id.content).visibility)
        // Nothing starts before the looper advances.
        assertNull(TestSupport.nextStarted())
        // Advancing 500 ms runs the delayed start.
        TestSupport.idle(500)
        assertEquals(OverlayPermissionActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
    }

    @Test
    fun deniedPermissionKeepsConsentUntilGrantedInAppSettings() {
        val splash = launch()
        splash.findViewById<View>(R.id.button).performClick()
        // A denial neither stores consent nor finishes the splash.
        TestSupport.answerPermissions(grant = false)
        assertFalse(splash.isFinishing)
        assertEquals(0, HelperClass.getSavedInt(app, "privacy_accept"))

        // a permanent denial shows the dialog whose button opens this app's settings screen
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.okBtn).performClick()
        // The app settings screen is started for result with request code 101, so the splash
        // checks the permission again when it returns.
        val details = shadowOf(splash).nextStartedActivityForResult
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, details.intent.action)
        assertEquals(101, details.requestCode)
        // Consumes the queued start so the assertNull below sees only starts made after the
        // result.
        TestSupport.nextStarted()

        // A result while CALL_PHONE is still denied leads nowhere, even after 500 ms.
        shadowOf(splash).receiveResult(details.intent, Activity.RESULT_CANCELED, null)
        TestSupport.idle(500)
        assertNull(TestSupport.nextStarted())
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        // The result code is not what decides: RESULT_CANCELED still moves on once the permission
        // is granted.
        shadowOf(splash).receiveResult(details.intent, Activity.RESULT_CANCELED, null)
        TestSupport.idle(500)
        assertEquals(1, HelperClass.getSavedInt(app, "privacy_accept"))
        assertEquals(OverlayPermissionActivity::class.java.name, TestSupport.nextStarted()!!.component!!.className)
    }

    @Test
    fun overlayScreenAcceptsConditionsAndOpensLanguagesOnFirstRun() {
        // Overlay drawing starts denied, so the screen has to send the user to the system
        // settings.
        overlayOp(AppOpsManager.MODE_ERRORED)
        val overlay = TestSupport.start(OverlayPermissionActivity::class.java)
        assertEquals(mapOf(Calldorado.Condition.EULA to true, Calldorado.Condition.PRIVACY_POLICY to true), Calldorado.b(app))

        overlay.findViewById<View>(R.id.remove_btn).performClick()
        val settings = TestSupport.nextStarted()!!
        // The system overlay screen is opened for this package only.
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.action)
        assertEquals("package:" + app.packageName, settings.dataString)

        // granted in the system screen: the app-op watcher moves on
        ShadowSettings.setCanDrawOverlays(true)
        overlayOp(AppOpsManager.MODE_ALLOWED)
        // No click is needed: changing the app-op alone starts the next screen, the language
        // screen on first run, with CLEAR_TASK so back cannot return to the start screens.
        val next = TestSupport.nextStarted()!!
        assertEquals(LanguagesAct::class.java.name, next.component!!.className)
        assertTrue(next.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(overlay.isFinishing)
        // Accepting here stores agreement as the accept_policy flag and as user_agreement in the
        // database.
        assertEquals(1, HelperClass.getSavedInt(app, "accept_policy"))
        assertEquals(1, db.getSettingState("user_agreement"))
    }

    @Test
    fun languagesMarksTappedRowAndDoneSavesItAndOpensHomeInThatLocale() {
        val languages = TestSupport.start(LanguagesAct::class.java)
        // Nine language rows, each of which must have a click listener.
        val rows = listOf(R.id.rlEnglish, R.id.rlRussian, R.id.rlSpanish, R.id.rlFrench, R.id.rlChinese,
            R.id.rlPortuguese, R.id.rlGerman, R.id.rlJapanese, R.id.rlArabic)
        assertTrue(rows.all { languages.findViewById<View>(it).hasOnClickListeners() })
        assertEquals(View.GONE, languages.findViewById<View>(R.id.btnBack).visibility) // no language set yet

        languages.findViewById<View>(R.id.rlGerman).performClick()
        val black = app.getColor(R.color.color_staticBlack)
        // The tapped row's text turns static black while other rows keep a different color.
        assertEquals(black, languages.findViewById<TextView>(R.id.tvGerman).currentTextColor)
        assertFalse(languages.findViewById<TextView>(R.id.tvEnglish).currentTextColor == black)

        languages.findViewById<View>(R.id.btnDone).performClick()
        // German is stored as language 7, and lang_Set marks that a language has been chosen.
        assertEquals(7, db.getSettingState("language"))
        assertEquals(1, HelperClass.getSavedInt(app, "lang_Set"))
        val home = TestSupport.followStarted()
        assertTrue(home is HomeActivity)
        // Home is created in the German locale.
        assertEquals("de", home.resources.configuration.locales[0].language)
    }

    @Test
    fun laterLaunchReachesHomeWithItsEmptyState() {
        // Consent, a chosen language, CALL_PHONE and overlay permission are all in place before
        // launching.
        HelperClass.saveFlag(app, "privacy_accept")
        HelperClass.saveFlag(app, "lang_Set")
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        ShadowSettings.setCanDrawOverlays(true)
        launch()
        TestSupport.idle(500)
        val overlay = TestSupport.followStarted()
        // The overlay screen still appears, and with lang_Set saved its button leads to home
        // rather than to the languages.
        overlay.findViewById<View>(R.id.remove_btn).performClick()
        val home = TestSupport.followStarted() as HomeActivity
        // Nothing was saved in this test, so home shows its empty layout.
        assertEquals(View.VISIBLE, home.binding.emptyLayout.visibility)
    }
}
