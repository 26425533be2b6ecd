/*
 * Robolectric tests of the after-call flow. A phone-state broadcast, together with a stats
 * preference, decides what sdk.j holds. The caller-id screen's planning button restarts the app at
 * the splash screen. The overlay screen's remove button and the home drawer's settings row are
 * checked through the conditions recorded and the log lines written under Calldorado.a. Each test
 * first clears the statics that would otherwise carry over from an earlier test.
 */
package com.rallerel.weeklyplanner.aftercall

import android.content.Intent
import android.telephony.TelephonyManager
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.ui.aftercall.CallerIdActivity
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.TestSupport
import com.rallerel.weeklyplanner.fragments.AfterCallFeatureFragment
import com.rallerel.weeklyplanner.utils.HelperClass
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.OverlayPermissionActivity
import com.rallerel.weeklyplanner.view.ui.newflow.SplashamActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowSettings

/** The after-call screen on the Calldorado stand-in. */
@RunWith(RobolectricTestRunner::class)
class AfterCallTest {
    private val app get() = TestSupport.app
    private val sdk get() = CalldoradoApplication.s(app)

    /**
     * Runs before each test, so no Room instance, pending permission request or cached file root
     * from an earlier test is reused.
     */
    @Before
    fun reset() = TestSupport.resetStatics()

    private fun phoneStateChanged() {
        // The broadcast is only queued, so idling the main looper is what delivers it before the
        // caller asserts.
        app.sendBroadcast(Intent(TelephonyManager.ACTION_PHONE_STATE_CHANGED))
        TestSupport.idle()
    }

    /**
     * The message texts of the log entries tagged with Calldorado.a, in the order they were
     * logged.
     */
    private fun sdkLogs() = ShadowLog.getLogsForTag(Calldorado.a).map { it.msg }

    @Test
    fun phoneStateBroadcastHandsTheAfterCallViewToTheSdkWhenAllowed() {
        // Cleared first, so the assertion below can only pass if the broadcast itself fills sdk.j.
        sdk.j = null
        phoneStateChanged()
        assertTrue(sdk.j is AfterCallFeatureFragment)

        // Written with commit, not apply, so the false flag is on disk before the next broadcast
        // is handled; that broadcast must then leave sdk.j null.
        app.getSharedPreferences("cdo_config_stats", 0).edit().putBoolean("nativeActionString", false).commit()
        phoneStateChanged()
        assertNull(sdk.j)
    }

    @Test
    fun afterCallScreenShowsTheViewWhosePlanningButtonOpensTheApp() {
        phoneStateChanged()
        val callerId = TestSupport.start(CallerIdActivity::class.java)
        // The caller-id screen's first content child must be a LinearLayout, and the btnPlanning
        // button is looked up inside it.
        val content = callerId.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        assertTrue(content is LinearLayout)

        content.findViewById<View>(R.id.btnPlanning).performClick()
        val open = TestSupport.nextStarted()!!
        assertEquals(SplashamActivity::class.java.name, open.component!!.className)
        // The splash intent must carry both NEW_TASK and CLEAR_TASK, and the caller-id screen must
        // be finishing.
        assertTrue(open.flags and Intent.FLAG_ACTIVITY_NEW_TASK != 0 && open.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        assertTrue(callerId.isFinishing)
    }

    @Test
    fun overlayScreenAndSettingsRowsReachTheSdk() {
        ShadowSettings.setCanDrawOverlays(true)
        val overlay = TestSupport.start(OverlayPermissionActivity::class.java)
        // With overlay drawing allowed, the remove button must record both the EULA and
        // privacy-policy conditions as true and log start.
        overlay.findViewById<View>(R.id.remove_btn).performClick()
        assertEquals(mapOf(Calldorado.Condition.EULA to true, Calldorado.Condition.PRIVACY_POLICY to true), Calldorado.b(app))
        assertTrue("start" in sdkLogs())
        // Takes the intent the overlay screen started off the queue, so a later nextStarted call
        // does not read it.
        TestSupport.nextStarted()

        // Home is opened with the lang_Set flag saved; the llRate row in its drawer header must
        // then log settings.
        HelperClass.saveFlag(app, "lang_Set")
        val home = TestSupport.start(HomeActivity::class.java)
        home.binding.navigationView.getHeaderView(0).findViewById<View>(R.id.llRate).performClick()
        assertTrue("settings" in sdkLogs()) // the drawer's Calldorado settings row (SettingsAct's: SettingsScreensTest)
    }
}
