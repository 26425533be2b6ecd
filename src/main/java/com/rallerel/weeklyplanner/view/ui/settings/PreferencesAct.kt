/*
 * Shows the settings screen. It reads the stored language code, applies the matching locale, then
 * inflates the layout and sets three switches from integer flags held on Helper. Every row, button
 * and switch is wired to shared listener classes, which receive this activity and an index. The
 * language code read at creation is kept so that onResume can compare it with the stored one.
 */
package com.rallerel.weeklyplanner.view.ui.settings

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity

import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActPreferencesBinding
import com.rallerel.weeklyplanner.helper.Helper

import java.util.Locale

import unnamed.PreferenceClickListener
import unnamed.PreferenceToggleListener
import unnamed.StaticHelpers

class PreferencesAct : AppCompatActivity() {
    companion object {
        const val NO_SELECTION = 0
    }

    lateinit var dbHandler: DBHandler
    var savedLanguage = NO_SELECTION
    lateinit var binding: ActPreferencesBinding
    var simpleMode = 1
    var eventsAdvancedSettings = 1
    var saveTimeIntervals = 1
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //apply language settings
        dbHandler = DBHandler(this)
        // Maps the stored language code to a locale tag. Any value outside 2 to 9, such as 1 or an
        // unset setting, falls back to English; a code of 5, for example, yields zh.
        val locale: String = when (dbHandler.getSettingState("language")) {
            2 -> "ru"
            3 -> "es"
            4 -> "fr"
            5 -> "zh"
            6 -> "pt"
            7 -> "de"
            8 -> "ja"
            9 -> "ar"
            else -> "en"
        }
        val config = StaticHelpers.createLocaleConfig(Locale(locale))
        // The locale has to be applied before the binding is inflated, or the layout would resolve
        // its strings in the previous language.
        resources.updateConfiguration(config, resources.displayMetrics)

        binding = ActPreferencesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dbHandler = DBHandler(this)
        simpleMode = Helper.simpleMode
        eventsAdvancedSettings = Helper.eventsAdvancedSettings
        saveTimeIntervals = Helper.saveTimeIntervals

        // A switch is checked only when its flag is exactly 1, so any other value leaves it off.
        val check = simpleMode == 1
        binding.simpleModeSwitch.isChecked = check

        val check2 = eventsAdvancedSettings == 1
        binding.advancedSettingsSwitch.isChecked = check2

        val check3 = saveTimeIntervals == 1
        binding.timeIntervalsSwitch.isChecked = check3

        if (eventsAdvancedSettings == 0) {
            binding.advancedSettingsLayout.visibility = View.GONE
        }

        savedLanguage =
            dbHandler.getSettingState("language")

        binding.headerLayout.setOnClickListener(null)

        // Each listener gets this activity and an index that tells it which control fired; the
        // same index number appears in both the toggle and the click listener classes.
        binding.simpleModeSwitch.setOnCheckedChangeListener(PreferenceToggleListener(this, 0))
        binding.notificationsRow.setOnClickListener(PreferenceClickListener( this, 0))
        binding.deleteNotesRow.setOnClickListener(PreferenceClickListener( this, 1))
        binding.deleteConfirmButton.setOnClickListener(PreferenceClickListener( this, 2))
        binding.deleteCancelButton.setOnClickListener(PreferenceClickListener( this, 3))
        binding.advancedSettingsSwitch.setOnCheckedChangeListener(PreferenceToggleListener(this, 1))
        binding.timeIntervalsSwitch.setOnCheckedChangeListener(PreferenceToggleListener(this, 2))
        binding.backButton.setOnClickListener(PreferenceClickListener( this, 4))
    }

    override fun onResume() {
        super.onResume()
        // rebuild the screen when the language was changed elsewhere
        if (savedLanguage != dbHandler.getSettingState("language")) recreate()
    }
}
