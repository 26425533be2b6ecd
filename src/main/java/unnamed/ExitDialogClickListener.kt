/*
 * On click, closes the given dialog and then calls finishAffinity on HomeActivity; every kind
 * value leads to the same two steps, with the dismiss coming before the finish.
 */
package unnamed

import android.app.Dialog
import android.view.View

import com.rallerel.weeklyplanner.view.ui.newflow.HomeActivity

class ExitDialogClickListener(
    private val dialog: Dialog,
    private val activity: HomeActivity,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (kind) {
            0 -> {
                dialog.dismiss()
                activity.finishAffinity()
            }
            else -> {
                dialog.dismiss()
                activity.finishAffinity()
            }
        }
    }
}
