/*
 * Shows the support screen. It reads the stored language code and applies the matching locale
 * before inflating the layout, so strings resolve in that language. Four rows and the back button
 * each get a SupportActClickListener built from this activity and a distinct index from 0 to 4,
 * which is how that listener tells them apart.
 */
package com.rallerel.weeklyplanner.view.ui.settings

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActSupportBinding

import java.util.Locale

import unnamed.StaticHelpers
import unnamed.SupportActClickListener

class SupportAct : AppCompatActivity() {
    lateinit var binding: ActSupportBinding
    val playStoreUrl = "https://play.google.com/store/apps/details?id="
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        //apply language settings
        val dbHandler = DBHandler(this)
        // Codes 2 to 9 each pick a language, and any other value gives English.
        val locale2: String = when (dbHandler.getSettingState("language")) {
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
        val config = StaticHelpers.createLocaleConfig(Locale(locale2))
        resources.updateConfiguration(config, resources.displayMetrics)

        binding = ActSupportBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val dbHandler2 = DBHandler(this)

        binding.appCard.setOnClickListener(SupportActClickListener(this, 0))
        binding.privacyPolicyRow.setOnClickListener(SupportActClickListener(this, 1))
        binding.feedbackRow.setOnClickListener(SupportActClickListener(this, 2))
        binding.rateRow.setOnClickListener(SupportActClickListener(this, 3))
        binding.backButton.setOnClickListener(SupportActClickListener(this, 4))

    }
}
