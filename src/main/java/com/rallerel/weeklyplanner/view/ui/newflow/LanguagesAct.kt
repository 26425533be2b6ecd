/*
 * Shows a language picker: on creation it reads the stored language number, switches the
 * activity's resources to the matching locale, inflates the screen and marks the stored choice.
 * Rows carry the numbers 1 to 9 in the same order as the locale switch. The current choice lives
 * in selectedLanguage, which updateSelectionColors reads to restyle every row.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.os.Bundle
import android.view.View

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActLanguagesBinding
import com.rallerel.weeklyplanner.utils.HelperClass

import java.util.Locale

import unnamed.LanguageClickListener
import unnamed.LanguageRowClickListener
import unnamed.StaticHelpers

class LanguagesAct : MyBaseActivity() {
    lateinit var binding: ActLanguagesBinding
    lateinit var dbHandler: DBHandler
    /**
     * Starts at 1, the English row, until onCreate replaces it with the stored setting.
     */
    var selectedLanguage: Int = DEFAULT_INDEX + 1

    companion object {
        const val DEFAULT_INDEX = 0
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dbHandler = DBHandler(this)
        val storedLanguage = dbHandler.getSettingState(
            "language"
        )
        // Numbers 2 to 9 pick a locale, while 1, 0 and any other stored value fall back to
        // English; for example, a stored 4 gives "fr".
        val languageCode = when (storedLanguage) {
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
        val locale = Locale(languageCode)

        val configuration = StaticHelpers.createLocaleConfig(locale)
        // Runs before inflating so the layout's strings and resources resolve in the chosen
        // locale.
        resources.updateConfiguration(configuration, resources.displayMetrics)

        binding = ActLanguagesBinding.inflate(layoutInflater)

        // Replaces the splash layout that the base class set in its own onCreate.
        setContentView(binding.root)
        dbHandler = DBHandler(this)
        selectedLanguage = dbHandler.getSettingState("language")
        // Needs binding set first, since it reads the views inflated above.
        updateSelectionColors()

        // Hide the back button while no language has been set yet
        if (HelperClass.getSavedInt(this, "lang_Set") == 0) {
            binding.btnBack.visibility = View.GONE
        }

        // Keys are the row views and values are the same numbers the locale switch uses, so the
        // French row carries 4.
        val rows = mapOf(
            binding.rlEnglish to DEFAULT_INDEX + 1,
            binding.rlRussian to DEFAULT_INDEX + 2,
            binding.rlSpanish to DEFAULT_INDEX + 3,
            binding.rlFrench to DEFAULT_INDEX + 4,
            binding.rlChinese to DEFAULT_INDEX + 5,
            binding.rlPortuguese to DEFAULT_INDEX + 6,
            binding.rlGerman to DEFAULT_INDEX + 7,
            binding.rlJapanese to DEFAULT_INDEX + 8,
            binding.rlArabic to DEFAULT_INDEX + 9
        )

        for ((row, index) in rows) {
            row.setOnClickListener(LanguageRowClickListener(index, this))
        }
        // Both buttons use the same listener type and differ only in the number passed: 0 for done
        // and 1 for back.
        binding.btnDone.setOnClickListener(LanguageClickListener(this, DEFAULT_INDEX))
        binding.btnBack.setOnClickListener(LanguageClickListener(this, DEFAULT_INDEX + 1))
    }



    /**
     * Restyles all nine rows in two passes: every text, background and check mark is first reset
     * to the unselected look, then the entry keyed by selectedLanguage is highlighted. A value
     * with no key, such as 0, leaves every row unselected because each lookup returns null.
     */
    fun updateSelectionColors() {
        val texts = mapOf(
            DEFAULT_INDEX + 1 to binding.tvEnglish, DEFAULT_INDEX + 2 to binding.tvRussian,
            DEFAULT_INDEX + 3 to binding.tvSpanish, DEFAULT_INDEX + 4 to binding.tvFrench,
            DEFAULT_INDEX + 5 to binding.tvChinese, DEFAULT_INDEX + 6 to binding.tvPortuguese,
            DEFAULT_INDEX + 7 to binding.tvGerman, DEFAULT_INDEX + 8 to binding.tvJapanese,
            DEFAULT_INDEX + 9 to binding.tvArabic
        )

        val rows = mapOf(
            DEFAULT_INDEX + 1 to binding.rlEnglish, DEFAULT_INDEX + 2 to binding.rlRussian,
            DEFAULT_INDEX + 3 to binding.rlSpanish, DEFAULT_INDEX + 4 to binding.rlFrench,
            DEFAULT_INDEX + 5 to binding.rlChinese, DEFAULT_INDEX + 6 to binding.rlPortuguese,
            DEFAULT_INDEX + 7 to binding.rlGerman, DEFAULT_INDEX + 8 to binding.rlJapanese,
            DEFAULT_INDEX + 9 to binding.rlArabic
        )

        val checkViews = mapOf(
            DEFAULT_INDEX + 1 to binding.ivEnglish, DEFAULT_INDEX + 2 to binding.ivRussian,
            DEFAULT_INDEX + 3 to binding.ivSpanish, DEFAULT_INDEX + 4 to binding.ivFrench,
            DEFAULT_INDEX + 5 to binding.ivChinese, DEFAULT_INDEX + 6 to binding.ivPortuguese,
            DEFAULT_INDEX + 7 to binding.ivGerman, DEFAULT_INDEX + 8 to binding.ivJapanese,
            DEFAULT_INDEX + 9 to binding.ivArabic
        )

        for (textView in texts.values) {
            textView.setTextColor(getColor(R.color.color_staticGray4))
        }
        texts[selectedLanguage]?.setTextColor(getColor(R.color.color_staticBlack))

        for (row in rows.values) {
            row.setBackgroundColor(getColor(R.color.color_staticRGBWhite))
        }
        rows[selectedLanguage]?.setBackgroundResource(R.drawable.shape_corner_10)

        for (view in checkViews.values) {
            view.setImageResource(R.drawable.shape_circle_stroke)
        }
        checkViews[selectedLanguage]?.setImageResource(R.drawable.shape_circle_black_solid)
    }

}
