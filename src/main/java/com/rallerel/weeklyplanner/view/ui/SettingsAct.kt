/*
 * Shows the settings menu. It applies the stored language, builds the binding from the inflated
 * layout and attaches a SettingsClickListener to each of eight rows, each with its own number from
 * 0 to 7. The language value read in onCreate is kept in savedLanguage. onResume compares it with
 * the stored value, so returning from a screen that changed the language recreates this activity
 * in the new locale. openActivity starts another screen without closing this one, and the system
 * back action returns to whichever main screen Helper.weekView selects.
 */
package com.rallerel.weeklyplanner.view.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActSettingsBinding
import com.rallerel.weeklyplanner.helper.Helper
import java.util.Locale
import unnamed.StaticHelpers
import unnamed.SettingsClickListener

class SettingsAct : AppCompatActivity() {

    lateinit var binding: ActSettingsBinding
    lateinit var dbHandler: DBHandler
    /**
     * Holds the language value as read at the last onCreate. onResume compares it with the stored
     * setting to detect a change made while another screen was on top.
     */
    var savedLanguage: Int = 0

    companion object {
        const val NO_VALUE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)

        // ** Update language to match the saved setting
        val lang = dbHandler.getSettingState("language")
        // This uses the same mapping as the other screens: 2 to 9 select a locale and any other
        // value means English, so a stored 9 gives "ar". It is applied before inflation so the
        // layout's strings use it.
        val localeCode = when (lang) {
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
        val langConfig = StaticHelpers.createLocaleConfig(Locale(localeCode))
        resources.updateConfiguration(langConfig, resources.displayMetrics)

        // ** Initialize all UI elements
        val view = layoutInflater.inflate(R.layout.act_settings, null, false)
        // A missing view throws with its resource name, so a layout that lacks one of these rows
        // fails when the screen opens rather than when a row is tapped.
        val settingsBack = ViewBindings.findChildViewById<RelativeLayout>(view, R.id.settingsBack)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsBack))
        val settingsCalldorado = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsCalldorado)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsCalldorado))
        val settingsEvents = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsEvents)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsEvents))
        // ** Only required to be present, not kept in the binding
        ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsGeneral)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsGeneral))
        val settingsInterface = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsInterface)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsInterface))
        val settingsLanguages = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsLanguages)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsLanguages))
        val settingsPreferences = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsPreferences)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsPreferences))
        val settingsSupport = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsSupport)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsSupport))
        val settingsThemes = ViewBindings.findChildViewById<LinearLayout>(view, R.id.settingsThemes)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.settingsThemes))
        val root = view as LinearLayout
        // The argument order must match the binding's constructor, with the root first.
        binding = ActSettingsBinding(root, settingsBack, settingsCalldorado, settingsEvents, settingsInterface,
            settingsLanguages, settingsPreferences, settingsSupport, settingsThemes)
        setContentView(root)

        // ** Retrieve current language
        dbHandler = DBHandler(this)
        // Captured here so onResume has a baseline. After recreate() this runs again and picks up
        // the new value, which keeps recreate from repeating.
        savedLanguage = dbHandler.getSettingState("language")

        // ** Activate the buttons
        binding.settingsThemes.setOnClickListener(SettingsClickListener(this, 0))

        binding.settingsCalldorado.setOnClickListener(SettingsClickListener(this, 1))

        binding.settingsPreferences.setOnClickListener(SettingsClickListener(this, 2))

        binding.settingsInterface.setOnClickListener(SettingsClickListener(this, 3))

        binding.settingsEvents.setOnClickListener(SettingsClickListener(this, 4))

        binding.settingsSupport.setOnClickListener(SettingsClickListener(this, 5))

        binding.settingsBack.setOnClickListener(SettingsClickListener(this, 6))

        binding.settingsLanguages.setOnClickListener(SettingsClickListener(this, 7))
    }

    /**
     * Starts the screen without calling finish, so this activity stays underneath and its onResume
     * runs when the user comes back.
     */
    fun openActivity(destinationActivity: Class<*>) {
        val intent = Intent(this, destinationActivity)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs right after onCreate, when both values still match, so recreate fires
        // only after a change made elsewhere. For example, if 1 was saved and 3 is now stored,
        // onCreate reruns, applies "es" and saves 3.
        val modifiedLanguage = dbHandler.getSettingState("language")
        if(savedLanguage != modifiedLanguage) {
            recreate() // ** Restart the current activity
        }
    }

    override fun onBackPressed() {
        // A weekView of 1 selects the full-week screen and any other value the two-day screen.
        // Finishing afterwards removes settings from the back stack, and the zero transition skips
        // the animation.
        val destinationActivity = if (Helper.weekView == 1) {
            MainFullWeekAct::class.java
        } else {
            MainTwoDaysAct::class.java
        }
        val intent = Intent(this, destinationActivity)
        startActivity(intent)
        finish()
        overridePendingTransition(0, 0)
    }
}
