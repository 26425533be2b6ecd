/*
 * Routes clicks on the settings screen by actionId. View mode (ids 0 and 8) is saved as soon as it
 * is clicked. Time format and week view use a pending value on the activity. Ids 13 and 3 open
 * their panels from the value saved in Helper, ids 14/else and 4/5 change the pending value, ids 1
 * and 6 confirm it into "my_prefs" and Helper, and ids 2 and 7 cancel it. Ids 10, 11 and 12 show
 * the reset confirmation, reset everything to defaults and hide that confirmation; id 9 goes back.
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import android.view.View
import android.widget.Toast
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.settings.InterfaceAct

/**
 * actionId is fixed for each instance, so every button gets its own handler; any id not listed,
 * for example 15 or -1, falls into the else branch and selects time format 2.
 */
class InterfaceActClickHandler (val act: InterfaceAct, val actionId: Int): View.OnClickListener {
    override fun onClick(v: View?) {
        when (actionId) {
            0 -> {
                // Saved at once, unlike time format and week view, which wait for a confirm click.
                act.viewMode = 1
                val sharedPreferences = act.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                sharedPreferences.edit().putInt("selectedView", act.viewMode).apply()
                // Writing both the preference and Helper keeps the stored and in-memory values
                // equal.
                Helper.selectedView = act.viewMode
                act.binding.viewStyleOneMark.visibility = View.VISIBLE
                act.binding.viewStyleTwoMark.visibility = View.GONE
                act.updateDates()
            }
            1 -> {
                val sharedPreferences = act.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                // timeFormat holds the pending time-format choice set by ids 14 and the else
                // branch. Only id 1 saves it.
                sharedPreferences.edit().putInt("timeFormat", act.timeFormat).apply()
                // The value saved in Helper is what ids 2 and 13 later reload into act.timeFormat.
                Helper.timeFormat = act.timeFormat
                act.binding.timeFormatLayout.visibility = View.GONE
                act.updateDates()
            }
            2 -> {
                // Cancel: the pending choice is dropped by reloading the saved value before the
                // panel is hidden.
                act.timeFormat = Helper.timeFormat
                act.updateLeftIcon()
                act.binding.timeFormatLayout.visibility = View.GONE
            }
            3 -> {
                // Opens the panel from the saved value, so an unconfirmed choice left from an
                // earlier visit is discarded; for example, if Helper.weekView is 2, a leftover
                // pending 1 becomes 2 again.
                act.weekView = Helper.weekView
                act.updateRightIcon()
                act.binding.weekViewLayout.visibility = View.VISIBLE
            }
            4 -> {
                // Only changes the pending value; nothing is stored until id 6.
                act.weekView = 1
                act.updateRightIcon()
            }
            5 -> {
                act.weekView = 2
                act.updateRightIcon()
            }
            6 -> {
                val sharedPreferences = act.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                // Confirms the pending week view into preferences and Helper, matching id 1 for
                // time format.
                sharedPreferences.edit().putInt("weekView", act.weekView).apply()
                Helper.weekView = act.weekView
                act.binding.weekViewLayout.visibility = View.GONE
                act.updateDates()
            }
            7 -> {
                // Cancel path for week view, the same as id 2 for time format.
                act.weekView = Helper.weekView
                act.updateRightIcon()
                act.binding.weekViewLayout.visibility = View.GONE
            }
            8 -> {
                // Same as id 0, but with mode 2 and the two marks swapped.
                act.viewMode = 2

                val sharedPreferences = act.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                sharedPreferences.edit().putInt("selectedView", act.viewMode).apply()
                Helper.selectedView = act.viewMode
                act.binding.viewStyleTwoMark.visibility = View.VISIBLE
                act.binding.viewStyleOneMark.visibility = View.GONE
                act.updateDates()
            }
            9 -> {
                act.onBackPressed()
            }
            10 -> {
                // Only shows the confirmation panel; id 11 does the reset and id 12 dismisses it.
                act.binding.resetLayout.visibility = View.VISIBLE
            }
            11 -> {
                // Reset all settings to their defaults
                val sharedPreferences: SharedPreferences = act.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                // All defaults go into one editor, so commit writes them together. Commit is
                // synchronous and returns false on failure; in that case Helper and the UI are
                // left as they were and the panel stays open.
                val editor: SharedPreferences.Editor = sharedPreferences.edit()
                editor.putInt("numberOfBackups", 15)
                editor.putInt("importType", 1)
                editor.putString("exportFolder", "")
                editor.putInt("simpleMode", 1)
                editor.putInt("eventsAdvancedSettings", 0)
                editor.putInt("saveTimeIntervals", 0)
                editor.putInt("selectedTheme", 1)
                editor.putInt("notesFontSize", 16)
                editor.putInt("selectedView", 1)
                editor.putInt("backgroundTransparent", 0)
                editor.putInt("showHours", 0)
                editor.putInt("timeFormat", 1)
                editor.putInt("weekView", 1)
                editor.putInt("startWeekFromSunday", 0)
                editor.putInt("showWeekNumber", 0)
                editor.putInt("showQuickActions", 0)
                val success: Boolean = editor.commit()
                if (success) {
                    sharedPreferences.getInt("numberOfBackups", 15)
                    sharedPreferences.getInt("importType", 1)
                    sharedPreferences.getString("exportFolder", "")!!
                    Helper.simpleMode = sharedPreferences.getInt("simpleMode", 0)
                    Helper.eventsAdvancedSettings = sharedPreferences.getInt("eventsAdvancedSettings", 0)
                    Helper.saveTimeIntervals = sharedPreferences.getInt("saveTimeIntervals", 0)
                    Helper.selectedTheme = sharedPreferences.getInt("selectedTheme", 1)
                    Helper.notesFontSize = sharedPreferences.getInt("notesFontSize", 16)
                    Helper.selectedView = sharedPreferences.getInt("selectedView", 1)
                    Helper.backgroundTransparent = sharedPreferences.getInt("backgroundTransparent", 0)
                    Helper.showHours = 0
                    Helper.timeFormat = sharedPreferences.getInt("timeFormat", 1)
                    Helper.weekView = sharedPreferences.getInt("weekView", 1)
                    Helper.startWeekFromSunday = sharedPreferences.getInt("startWeekFromSunday", 0)
                    Helper.showWeekNumber = sharedPreferences.getInt("showWeekNumber", 0)
                    Helper.showQuickActions = sharedPreferences.getInt("showQuickActions", 0)
                    Toast.makeText(act, act.getString(R.string.settings_successfully_reset), Toast.LENGTH_SHORT).show()
                    act.binding.resetLayout.visibility = View.GONE
                    // Called last, once both the preferences and Helper hold the defaults.
                    act.loadSettings()
                }
            }
            12 -> {
                act.binding.resetLayout.visibility = View.GONE
            }
            13 -> {
                // Opens the time-format panel from the saved value, so any pending choice left
                // from earlier is dropped.
                act.timeFormat = Helper.timeFormat
                act.updateLeftIcon()
                act.binding.timeFormatLayout.visibility = View.VISIBLE
            }
            14 -> {
                // Pending choice only; id 1 confirms it and id 2 discards it.
                act.timeFormat = 1
                act.updateLeftIcon()
            }
            else -> {
                act.timeFormat = 2
                act.updateLeftIcon()
            }
        }
    }
}
