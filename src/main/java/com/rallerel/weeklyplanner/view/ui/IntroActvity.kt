/*
 * Splash screen that applies the stored language code to its resources before inflating its
 * layout, then seeds default settings rows on first run. It records the language it was built
 * with, and onResume recreates it when the database value has changed.
 */
package com.rallerel.weeklyplanner.view.ui

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActSplashBinding

import java.util.Locale

import unnamed.ClickListener
import unnamed.StaticHelpers

class IntroActvity : AppCompatActivity() {
    lateinit var dbHandler: DBHandler
    lateinit var binding: ActSplashBinding
    /**
     * Holds 0 until onCreate reads the stored code.
     */
    var savedLanguage = DEFAULT_VALUE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)
        var language = "en"
        // Codes 1 to 9 select a language tag; any other value keeps "en".
        when (dbHandler.getSettingState("language")) {
            1 -> language = "en"
            2 -> language = "ru"
            3 -> language = "es"
            4 -> language = "fr"
            5 -> language = "zh"
            6 -> language = "pt"
            7 -> language = "de"
            8 -> language = "ja"
            9 -> language = "ar"
        }
        val config = StaticHelpers.createLocaleConfig(Locale(language))
        // Runs before inflate so the layout's strings resolve in the chosen locale.
        resources.updateConfiguration(config, resources.displayMetrics)
        binding = ActSplashBinding.inflate(layoutInflater)
        setContentView(binding.root)
        dbHandler = DBHandler(this)
        if (dbHandler.isSettingsEmpty) { // create settings columns in db
            dbHandler.insertSetting(0, "user_agreement")
            dbHandler.insertSetting(1, "language")
            dbHandler.insertSetting(1, "notification_id")
        }
        // Read after seeding, so onResume compares against the value the locale was built from.
        savedLanguage = dbHandler.getSettingState("language")
        binding.permission.setOnClickListener(ClickListener(this, 12))
    }

    override fun onResume() {
        super.onResume()
        // recreate the screen when the language was changed elsewhere
        if (savedLanguage != dbHandler.getSettingState("language")) {
            recreate()
        }
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
