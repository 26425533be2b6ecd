/*
 * Click listener for LanguagesAct. Action 0 saves the chosen language and moves to HomeActivity,
 * and any other action behaves as a back press.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.rallerel.weeklyplanner.utils.HelperClass
import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct

class LanguageClickListener(
    private val activity: LanguagesAct,
    private val actionId: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (actionId) {

            0 -> {
                // The language setting and the lang_Set flag are both stored before HomeActivity
                // starts and this activity finishes.
                activity.dbHandler
                    .updateSetting(
                        activity.selectedLanguage,
                        "language"
                    )
                HelperClass.saveFlag(activity, "lang_Set")
                activity.startActivity(Intent(activity, HomeActivity::class.java))
                activity.finish()
            }
            else -> activity.onBackPressed()
        }
    }
}
