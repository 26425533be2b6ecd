package com.rallerel.weeklyplanner.view.ui

import android.content.Intent
import android.os.Bundle
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.viewbinding.ViewBindings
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
     * Language captured in onCreate, compared again in onResume to detect a change made on another
     * screen.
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
        // Setting values 2 to 9 map to locale codes; any other value falls back to English.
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
        // Applied before inflation so the inflated views pick up the chosen language.
        resources.updateConfiguration(langConfig, resources.displayMetrics)

        // ** Initialize all UI elements
        val view = layoutInflater.inflate(2131558441, null, false)
        // Each child view is required; if one is absent, onCreate stops with a
        // NullPointerException naming its resource.
        val relativeLayout = ViewBindings.findChildViewById<RelativeLayout>(view, 2131362001)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362001))
        val linearLayout1 = ViewBindings.findChildViewById<LinearLayout>(view, 2131362094)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362094))
        val linearLayout2 = ViewBindings.findChildViewById<LinearLayout>(view, 2131362497)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362497))
        // ** Only required to be present, not kept in the binding
        ViewBindings.findChildViewById<LinearLayout>(view, 2131362662)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362662))
        val linearLayout3 = ViewBindings.findChildViewById<LinearLayout>(view, 2131362675)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362675))
        val linearLayout4 = ViewBindings.findChildViewById<LinearLayout>(view, 2131362718)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362718))
        val linearLayout5 = ViewBindings.findChildViewById<LinearLayout>(view, 2131362990)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362990))
        val linearLayout6 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363173)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363173))
        val linearLayout7 = ViewBindings.findChildViewById<LinearLayout>(view, 2131363242)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131363242))
        val root = view as LinearLayout
        binding = ActSettingsBinding(root, relativeLayout, linearLayout1, linearLayout2, linearLayout3,
            linearLayout4, linearLayout5, linearLayout6, linearLayout7)
        setContentView(root)

        // ** Retrieve current language
        dbHandler = DBHandler(this)
        // Snapshot of the language at creation time. After recreate it is read again, so onResume
        // will not recreate a second time.
        savedLanguage = dbHandler.getSettingState("language")

        // ** Activate the buttons
        binding.linearLayout7.setOnClickListener(SettingsClickListener(this, 0))

        binding.linearLayout1.setOnClickListener(SettingsClickListener(this, 1))

        binding.linearLayout5.setOnClickListener(SettingsClickListener(this, 2))

        binding.linearLayout3.setOnClickListener(SettingsClickListener(this, 3))

        binding.linearLayout2.setOnClickListener(SettingsClickListener(this, 4))

        binding.linearLayout6.setOnClickListener(SettingsClickListener(this, 5))

        binding.relativeLayout.setOnClickListener(SettingsClickListener(this, 6))

        binding.linearLayout4.setOnClickListener(SettingsClickListener(this, 7))
    }

    /**
     * This screen is not finished, so returning to it passes through onResume and its language
     * check.
     */
    fun openActivity(destinationActivity: Class<*>) {
        val intent = Intent(this, destinationActivity)
        startActivity(intent)
    }

    override fun onResume() {
        super.onResume()
        // On the first resume both reads see the same setting, so recreate is not triggered.
        val modifiedLanguage = dbHandler.getSettingState("language")
        if(savedLanguage != modifiedLanguage) {
            recreate() // ** Restart the current activity
        }
    }

    /**
     * Back leads to the full-week screen when Helper.weekView is 1, otherwise to the two-days
     * screen. finish drops settings, and the zero transition suppresses the animation.
     */
    override fun onBackPressed() {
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
