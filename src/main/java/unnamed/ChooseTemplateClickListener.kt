/*
 * Handles taps on the template chooser screen, with the constructor's action code fixed per
 * button. Action 0 opens the template activity that matches the chooser's currentPage, and any
 * other code goes back.
 */
package unnamed

import android.content.Intent
import android.view.View
import com.rallerel.weeklyplanner.view.ui.newflow.ChooseTemplateActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity

class ChooseTemplateClickListener(
    val activity: ChooseTemplateActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Page 0 opens Template1Activity, 1 opens Template2Activity and 2 opens
                // Template3Activity. Any other page value matches no branch, so the tap does
                // nothing.
                when (activity.currentPage) {
                    0 -> activity.startActivity(
                        Intent(
                            activity,
                            Template1Activity::class.java
                        )
                    )

                    1 -> activity.startActivity(
                        Intent(
                            activity,
                            Template2Activity::class.java
                        )
                    )

                    2 -> activity.startActivity(
                        Intent(
                            activity,
                            Template3Activity::class.java
                        )
                    )
                }
            }

            else -> {
                // Every action code other than 0 lands here. For example, a listener built with
                // action 1 just goes back from the chooser.
                activity.onBackPressed()
            }
        }

    }
}
