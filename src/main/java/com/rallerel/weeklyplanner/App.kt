/*
 * Application entry point that, on process start, initialises the analytics, push-messaging and ad
 * SDKs, opens the settings database and seeds it on first launch, then copies stored display
 * preferences from SharedPreferences into the Helper singleton. All of this runs in onCreate, so
 * other components can read dbHandler and the Helper fields once the application object exists.
 */
package com.rallerel.weeklyplanner

import android.content.Context

import androidx.multidex.MultiDexApplication

import com.facebook.ads.AudienceNetworkAds
import com.facebook.internal.StartupRunnable
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.onesignal.OneSignal
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.helper.Helper

import io.appmetrica.analytics.AppMetrica
import io.appmetrica.analytics.AppMetricaConfig

class App : MultiDexApplication() {
    /**
     * Set in onCreate; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var dbHandler: DBHandler

    override fun onCreate() {
        super.onCreate()

        FirebaseAnalytics.getInstance(this)
        FirebaseApp.initializeApp(this)
        val config = AppMetricaConfig.newConfigBuilder(getString(R.string.appmetrica_id)).build()
        AppMetrica.activate(this, config)
        AppMetrica.enableActivityAutoTracking(this)
        // Runs on its own thread so onCreate does not wait for it.
        Thread(StartupRunnable(this, 14)).start()
        OneSignal.initWithContext(this, getString(R.string.onesignal_id))
        AudienceNetworkAds.initialize(this)

        dbHandler = DBHandler(this)
        // Seeds three settings rows only when the table is empty, so later launches do not add
        // duplicates.
        if (dbHandler.isSettingsEmpty) {
            dbHandler.insertSetting(0, "user_agreement")
            dbHandler.insertSetting(1, "language")
            dbHandler.insertSetting(1, "notification_id")
        }


        val sharedPreferences = getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
        // DEFAULT SETTINGS
        sharedPreferences.getInt("numberOfBackups", 15)
        sharedPreferences.getInt("importType", 1)
        sharedPreferences.getString("exportFolder", "")!!
        // Each value is read once per process start. A missing key falls back to the default given
        // here, which for some keys differs from Helper's own initial value
        // (eventsAdvancedSettings is 0 here and 1 there).
        Helper.simpleMode = sharedPreferences.getInt("simpleMode", 1)
        Helper.eventsAdvancedSettings = sharedPreferences.getInt("eventsAdvancedSettings", 0)
        Helper.saveTimeIntervals = sharedPreferences.getInt("saveTimeIntervals", 0)
        Helper.selectedTheme = sharedPreferences.getInt("selectedTheme", 1)
        Helper.notesFontSize = sharedPreferences.getInt("notesFontSize", 16)
        Helper.selectedView = sharedPreferences.getInt("selectedView", 1)
        Helper.backgroundTransparent = sharedPreferences.getInt("backgroundTransparent", 0)
        Helper.showHours = sharedPreferences.getInt("showHours", 0)
        Helper.timeFormat = sharedPreferences.getInt("timeFormat", 1)
        Helper.weekView = sharedPreferences.getInt("weekView", 1)
        Helper.startWeekFromSunday = sharedPreferences.getInt("startWeekFromSunday", 0)
        Helper.showWeekNumber = sharedPreferences.getInt("showWeekNumber", 0)
        Helper.showQuickActions = sharedPreferences.getInt("showQuickActions", 0)
    }
}
