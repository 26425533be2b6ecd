/*
 * Reacts to a switch on InterfaceAct by turning isChecked into 1 or 0. It stores that value in an
 * activity field, saves it in the "my_prefs" shared preferences, and mirrors it into the Helper
 * static of the same name. The order is the same in every branch: field, preferences, Helper, then
 * a screen refresh where one is made. Unchecked always gives 0 and checked always gives 1, so the
 * stored values stay within those two.
 */
package unnamed

import android.content.Context
import android.widget.CompoundButton
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.settings.InterfaceAct

/**
 * type picks the setting: 0 startWeekFromSunday, 1 showWeekNumber, 2 showQuickActions, 3
 * backgroundTransparent, any other showHours. Each one is held in an activity field whose name
 * matches its key.
 */
class SettingToggleListener  constructor(private var activity: InterfaceAct, private var type: Int) : CompoundButton.OnCheckedChangeListener {
    override
    fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        // The button argument is never read; the behaviour depends only on type and isChecked.
        when (type) {
            0 -> {
                activity.apply {
                    if (isChecked) {
                        startWeekFromSunday = 1
                    } else {
                        startWeekFromSunday = 0
                    }

                    // apply writes to disk asynchronously, but the new value is visible at once to
                    // later reads of the same preferences.
                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("startWeekFromSunday", startWeekFromSunday).apply()
                    // Helper is set after the preference write, so code reading Helper and code
                    // reading preferences see the same value.
                    Helper.startWeekFromSunday = startWeekFromSunday
                    // The refresh runs last, after the field, the preferences and Helper all hold
                    // the new value.
                    updateDates()
                }
            }
            1 -> {
                activity.apply {
                    if (isChecked) {
                        showWeekNumber = 1
                    } else {
                        showWeekNumber = 0
                    }

                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("showWeekNumber", showWeekNumber).apply()
                    Helper.showWeekNumber = showWeekNumber
                    updateDates()
                }
            }
            // This branch is the only one that does not call updateDates, so the screen is not
            // redrawn when quick actions change.
            2 -> {
                activity.apply {
                    if (isChecked) {
                        showQuickActions = 1
                    } else {
                        showQuickActions = 0
                    }

                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("showQuickActions", showQuickActions).apply()
                    Helper.showQuickActions = showQuickActions
                }
            }
            3 -> {
                activity.apply {
                    if (isChecked) {
                        backgroundTransparent = 1
                    } else {
                        backgroundTransparent = 0
                    }

                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("backgroundTransparent", backgroundTransparent).apply()
                    Helper.backgroundTransparent = backgroundTransparent
                    updateDates()
                }
            }
            else -> {
                activity.apply {
                    if (isChecked) {
                        showHours = 1
                    } else {
                        showHours = 0
                    }

                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("showHours", showHours).apply()
                    Helper.showHours = showHours
                    updateDates()
                }
            }
        }
    }

}
