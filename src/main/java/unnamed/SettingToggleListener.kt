package unnamed

import android.content.Context
import android.widget.CompoundButton
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.settings.InterfaceAct

/**
 * type picks the setting: 0 startWeekFromSunday, 1 showWeekNumber, 2 showQuickActions, 3
 * backgroundTransparent, any other showHours. Each one is held in an activity field whose name
 * differs from its key.
 */
class SettingToggleListener  constructor(private var activity: InterfaceAct, private var type: Int) : CompoundButton.OnCheckedChangeListener {
    override
    fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (type) {
            0 -> {
                activity.apply {
                    if (isChecked) {
                        showEvents = 1
                    } else {
                        showEvents = 0
                    }

                    // Stored as int 1 or 0. apply() writes in the background, so Helper is also
                    // set to make the new value visible straight away.
                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("startWeekFromSunday", showEvents).apply()
                    Helper.startWeekFromSunday = showEvents
                    updateDates()
                }
            }
            1 -> {
                activity.apply {
                    if (isChecked) {
                        showNotes = 1
                    } else {
                        showNotes = 0
                    }

                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("showWeekNumber", showNotes).apply()
                    Helper.showWeekNumber = showNotes
                    updateDates()
                }
            }
            2 -> {
                activity.apply {
                    if (isChecked) {
                        showReminders = 1
                    } else {
                        showReminders = 0
                    }

                    // Quick actions do not call updateDates(), unlike the other toggles.
                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("showQuickActions", showReminders).apply()
                    Helper.showQuickActions = showReminders
                }
            }
            3 -> {
                activity.apply {
                    if (isChecked) {
                        colorTheme = 1
                    } else {
                        colorTheme = 0
                    }

                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("backgroundTransparent", colorTheme).apply()
                    Helper.backgroundTransparent = colorTheme
                    updateDates()
                }
            }
            else -> {
                activity.apply {
                    if (isChecked) {
                        compactView = 1
                    } else {
                        compactView = 0
                    }

                    getSharedPreferences("my_prefs", Context.MODE_PRIVATE).edit()
                        .putInt("showHours", compactView).apply()
                    Helper.showHours = compactView
                    updateDates()
                }
            }
        }
    }

}
