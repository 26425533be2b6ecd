/*
 * Applies the language saved in the database to the activity's resources, then inflates the
 * layout, so its strings resolve in that language. It then fills a horizontal pager with three
 * template images and styles its page indicator. As the user swipes, the selected position is
 * stored in currentPage. A button and an image view each get a ChooseTemplateClickListener built
 * with this activity and a distinct number.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.util.TypedValue
import androidx.viewpager.widget.ViewPager
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActivityChooseTemplateBinding
import com.rallerel.weeklyplanner.view.adapter.UltraPagerAdapter
import com.tmall.ultraviewpager.UltraViewPager
import com.tmall.ultraviewpager.transformer.UltraDepthScaleTransformer
import java.util.Locale
import unnamed.ChooseTemplateClickListener
import unnamed.StaticHelpers

/**
 * This class is responsible for choosing the template
 */
class ChooseTemplateActivity : MyBaseActivity() {
    /**
     * Starts at startIndex (0), which matches the pager's first page. Only onPageSelected changes
     * it, so it stays 0 until the user swipes to another page.
     */
    var currentPage = startIndex
    lateinit var binding: ActivityChooseTemplateBinding

    /**
     * Override the onCreate method
     * @param savedInstanceState Bundle
     * @return Unit
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val db = DBHandler(this@ChooseTemplateActivity)

        // Setting values 2 to 9 each select one language code. Any other value, such as 0, 1 or an
        // unknown number, falls through to "en". Every branch only builds a Locale and updates the
        // resource configuration.
        when (db.getSettingState("language")) {
            2 -> {
                val lang = "ru"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            3 -> {
                val lang = "es"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            4 -> {
                val lang = "fr"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            5 -> {
                val lang = "zh"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            6 -> {
                val lang = "pt"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            7 -> {
                val lang = "de"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            8 -> {
                val lang = "ja"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            9 -> {
                val lang = "ar"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
            else -> {
                val lang = "en"
                val locale = Locale(lang)
                val config = StaticHelpers.createLocaleConfig(locale)
                resources.updateConfiguration(config, resources.displayMetrics)
            }
        }
        // Inflation must come after the locale update above. Views inflated earlier would keep the
        // strings of the previous configuration.
        binding = ActivityChooseTemplateBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.ultraViewPager.setScrollMode(UltraViewPager.ScrollMode.HORIZONTAL)
        // The array order fixes the page positions, so 0, 1 and 2 in currentPage map to the first,
        // second and third image.
        val images =
            intArrayOf(R.mipmap.first_image_square, R.mipmap.second_image_square, R.mipmap.third_image_square)
        val adapter = UltraPagerAdapter(this, images)
        binding.ultraViewPager.adapter = adapter
        // The indicator is created here before getIndicator() is called. Its orientation, colors
        // and radius are set before build() runs below.
        binding.ultraViewPager.initIndicator()
        val indicator = binding.ultraViewPager.getIndicator().setOrientation(UltraViewPager.Orientation.HORIZONTAL)
        indicator.setFocusColor(Color.GREEN)
        indicator.setNormalColor(Color.WHITE)
        // The radius is 5 dp converted to pixels for this screen. At a density of 2.0 that is
        // 10.0, and toInt() truncates any fraction.
        indicator.setRadius(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 5.0f, resources.displayMetrics).toInt())
        indicator.build()
        binding.ultraViewPager.setMultiScreen(0.6f)
        binding.ultraViewPager.setItemRatio(1.0)
        binding.ultraViewPager.setPageTransformer(false, UltraDepthScaleTransformer())
        binding.ultraViewPager.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

            // The library calls this only when the selected page changes. currentPage therefore
            // always holds the last page the user settled on.
            override fun onPageSelected(position: Int) {
                Log.d("UltraViewPager", "Current item: $position")
                currentPage = position
            }
        })
        // Both listeners receive this activity, which exposes currentPage. Only the second
        // argument, 0 for the button and 1 for the image, tells the two listeners apart.
        binding.appCompatButton.setOnClickListener(ChooseTemplateClickListener(this, 0))
        binding.imageView.setOnClickListener(ChooseTemplateClickListener(this, 1))
    }

    companion object {
        /**
         * The initial value of currentPage.
         */
        const val startIndex = 0
    }
}
