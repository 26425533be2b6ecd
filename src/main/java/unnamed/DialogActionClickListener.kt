/*
 * Handles a click on a dialog button: it dismisses the dialog, then acts on the hosting activity
 * according to actionType. Type 0 deletes the selected files in a downloads activity, and any
 * other value opens this app's system settings page.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.View
import com.rallerel.weeklyplanner.view.ui.newflow.MyBaseActivity
import com.rallerel.weeklyplanner.view.ui.newflow.MyDownloadsActivity
import com.rallerel.weeklyplanner.view.ui.newflow.SplashamActivity

class DialogActionClickListener(
    val dialog: Dialog,
    val activity: MyBaseActivity,
    val actionType: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (actionType) {
            0 -> {
                // Type 0 requires the activity to be a MyDownloadsActivity; any other activity
                // makes this cast throw ClassCastException.
                val act = activity as MyDownloadsActivity
                dialog.dismiss()
                try {
                    act.deleteSelectedFiles()
                } catch (e: Exception) {
                    // A failed delete is only logged, and the dialog has already been dismissed.
                    LogUtils.log("showDeleteDialog: ", e.message, "AAA")
                }
            }

            else -> {
                val act = activity as SplashamActivity
                dialog.dismiss()
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.fromParts("package", act.packageName, null)
                // Request code 101 marks this return when the activity receives its result.
                act.startActivityForResult(intent, 101)
            }
        }
    }
}
