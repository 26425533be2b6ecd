/*
 * Handles taps on the settings screen's rows and back button, with mode deciding the action: modes
 * 0, 2, 3, 4 and 5 open a settings sub-screen through act.openActivity, mode 6 goes back, and any
 * mode other than 0 to 6 opens the languages screen.
 */
package unnamed

import android.view.View
import com.calldorado.Calldorado
import com.rallerel.weeklyplanner.view.ui.SettingsAct
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct
import com.rallerel.weeklyplanner.view.ui.settings.EventsAct
import com.rallerel.weeklyplanner.view.ui.settings.InterfaceAct
import com.rallerel.weeklyplanner.view.ui.settings.PreferencesAct
import com.rallerel.weeklyplanner.view.ui.settings.SupportAct
import com.rallerel.weeklyplanner.view.ui.settings.ThemesAct

class SettingsClickListener(
    val act: SettingsAct,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            0 -> {
                act.openActivity(ThemesAct::class.java)
            }

            1 -> {
                // A RuntimeException from the call below is caught, logged under this tag and
                // printed, so it does not propagate out of onClick.
                val TAG = Calldorado.a
                try {
                    com.calldorado.h78.d(act)
                } catch (e: RuntimeException) {
                    DebugLog.d(TAG, e.message)
                    e.printStackTrace()
                }
            }

            2 -> {
                act.openActivity(PreferencesAct::class.java)
            }

            3 -> {
                act.openActivity(InterfaceAct::class.java)
            }

            4 -> {
                act.openActivity(EventsAct::class.java)
            }

            5 -> {
                act.openActivity(SupportAct::class.java)
            }

            6 -> {
                act.onBackPressed()
            }

            else -> {
                act.openActivity(LanguagesAct::class.java)
            }
        }
    }
}
