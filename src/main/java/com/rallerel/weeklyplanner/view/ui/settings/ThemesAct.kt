/*
 * Shows a two-column grid of theme tiles and saves the tapped one as the current theme. The tiles
 * come from the shared Constants.items list, which is refilled on every creation and passed to
 * ThemeAdapter. A tap turns the grid position into a theme number, writes it both to the my_prefs
 * SharedPreferences and to Helper.selectedTheme, shows a confirmation and leaves the screen.
 */
package com.rallerel.weeklyplanner.view.ui.settings

import android.os.Bundle
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActThemesBinding
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.utils.Constants
import com.rallerel.weeklyplanner.utils.OnRVItemClickListener
import com.rallerel.weeklyplanner.view.adapter.ThemeAdapter

import java.util.Locale

import unnamed.ClickListener
import unnamed.StaticHelpers

class ThemesAct : AppCompatActivity() {
    private lateinit var binding: ActThemesBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val dbHandler = DBHandler(this)
        // Uses the same language mapping as the other settings screens: codes 2 to 9 select a
        // locale, anything else gives English, and it is applied before inflation.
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
        resources.updateConfiguration(config, resources.displayMetrics)
        binding = ActThemesBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val dbHandler2 = DBHandler(this)

        // Cleared first because the list is shared and outlives this activity. Without this, each
        // reopening would append ten more tiles, and positions past the tenth would produce theme
        // numbers above 10.
        Constants.items.clear()
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)
        Constants.items.add(R.drawable._1)

        // Set up RecyclerView
        val gridLayoutManager  = GridLayoutManager(this, 2)
        binding.recyclerView.layoutManager = gridLayoutManager

        // Set the adapter
        val adapter = ThemeAdapter(this, Constants.items as ArrayList<Int>,
            object : OnRVItemClickListener {
                // The grid position starts at zero, so tapping the fourth tile (position 3) stores
                // theme 4.
                override fun onItemClick(position: Int) {
                    val selectedTheme = position + 1  // themes are numbered from 1

                    // Save the selected theme using SharedPreferences
                    val sharedPreferences = getSharedPreferences("my_prefs", MODE_PRIVATE)
                    val editor = sharedPreferences.edit()
                    editor.putInt("selectedTheme", selectedTheme)
                    editor.apply()

                    // Stored in Helper as well as in SharedPreferences, so the in-memory value and
                    // the saved one agree after this tap.
                    Helper.selectedTheme = selectedTheme
                    // Notify the user that the theme has been changed
                    Toast.makeText(
                        this@ThemesAct,
                        getString(R.string.theme_has_been_applied),
                        Toast.LENGTH_SHORT
                    ).show()
                    // Return to the previous screen
                    onBackPressed()
                }
            })

        binding.recyclerView.adapter = adapter
        binding.relativeLayout.setOnClickListener(ClickListener(this, 17))

    }
}
