/*
 * Saves a switch change from PreferencesAct, with mode choosing the setting: 0 is simpleMode, 1 is
 * eventsAdvancedSettings, and anything else is saveTimeIntervals. Each branch turns checked into 1
 * and unchecked into 0, then stores the value on the activity. It writes the value under the key
 * of the same name in the private "my_prefs" SharedPreferences and copies it into the matching
 * static Helper field.
 */
package unnamed

import android.content.Context
import android.view.View
import android.widget.CompoundButton
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.settings.PreferencesAct

class PreferenceToggleListener(val activity: PreferencesAct, val mode: Int): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when(mode) {
            0 -> {
                if (isChecked) {
                    activity.simpleMode = 1
                } else {
                    activity.simpleMode = 0
                }
                val preferences =
                    activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                // apply() queues the disk write, so the value is in memory at once but may not be
                // on disk yet.
                editor.putInt("simpleMode", activity.simpleMode).apply()
                Helper.simpleMode = activity.simpleMode
            }
            1 -> {
                if (isChecked) {
                    activity.eventsAdvancedSettings = 1
                    activity.binding.advancedSettingsLayout.visibility = View.VISIBLE
                } else {
                    activity.eventsAdvancedSettings = 0
                    // Turning advanced settings off also forces saveTimeIntervals to 0, saves it,
                    // copies it to Helper, unchecks the time-intervals switch and hides the
                    // layout.
                    activity.saveTimeIntervals = 0
                    val preferences =
                        activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                    val editor = preferences.edit()
                    editor.putInt("saveTimeIntervals", activity.saveTimeIntervals).apply()
                    Helper.saveTimeIntervals = activity.saveTimeIntervals
                    activity.binding.timeIntervalsSwitch.setChecked(false)
                    activity.binding.advancedSettingsLayout.visibility = View.GONE
                }

                // Runs after either state of the branch above, so eventsAdvancedSettings is saved
                // whether it became 1 or 0.
                val preferences =
                    activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putInt("eventsAdvancedSettings", activity.eventsAdvancedSettings).apply()
                Helper.eventsAdvancedSettings = activity.eventsAdvancedSettings
            }
            else -> {
                if (isChecked) {
                    activity.saveTimeIntervals = 1
                } else {
                    activity.saveTimeIntervals = 0
                }
                val preferences =
                    activity.getSharedPreferences("my_prefs", Context.MODE_PRIVATE)
                val editor = preferences.edit()
                editor.putInt("saveTimeIntervals", activity.saveTimeIntervals).apply()
                Helper.saveTimeIntervals = activity.saveTimeIntervals
            }
        }
    }

}
