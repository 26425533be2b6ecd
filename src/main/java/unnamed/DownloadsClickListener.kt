/*
 * Handles the three kinds of tap on the downloads screen, chosen by the action code. Code 0 goes
 * back. Code 1 shares the files in the activity's selectedFiles as content URIs through a system
 * chooser, then clears that selection and has the activity refresh its delete buttons. Any other
 * code builds a confirmation dialog and hands its two choices to DismissDialogClickListener and
 * DialogActionClickListener. The selection list belongs to the activity and is cleared from here,
 * so the activity's later reads see it empty.
 */
package unnamed

import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.view.ui.newflow.MyDownloadsActivity

class DownloadsClickListener(
    val activity: MyDownloadsActivity,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.onBackPressed()
            }

            1 -> {
                // clear() below is called on whatever the activity's selectedFiles returns.
                val selectedFiles = activity.selectedFiles
                // If anything in the block throws, the catch is reached before
                // selectedFiles.clear(), so the selection and buttons stay as they were.
                try {
                    // The authority passed to getUriForFile is the package name plus ".provider",
                    // so it must match the authority of the FileProvider declared for this app.
                    // Otherwise the call throws and the catch below takes over.
                    if (selectedFiles.isNotEmpty()) {
                        // Create URIs for all selected files
                        val fileUris = selectedFiles.map { file ->
                            FileProvider.getUriForFile(
                                activity,
                                "${activity.packageName}.provider",
                                file
                            )
                        }

                        // Create the share intent
                        val shareIntent = Intent().apply {
                            // ACTION_SEND_MULTIPLE is used even for a single file, so receivers
                            // always read a list from EXTRA_STREAM.
                            action = Intent.ACTION_SEND_MULTIPLE
                            type = "*/*" // Support all file types
                            putParcelableArrayListExtra(
                                Intent.EXTRA_STREAM,
                                ArrayList(fileUris)
                            )
                            // Without this grant, the receiving app could not open the content
                            // URIs it is handed.
                            addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                        }

                        // Start share activity
                        activity.startActivity(Intent.createChooser(shareIntent, "Share Files"))

                        // Clear selections and update UI
                        selectedFiles.clear()
                        // This call comes after the selection is cleared, so the buttons are
                        // refreshed against an empty selection.
                        activity.updateDeleteButtons()
                    } else {
                        // With an empty selection, no chooser opens and nothing is cleared.
                        Toast.makeText(
                            activity,
                            "No files selected to share",
                            Toast.LENGTH_SHORT
                        ).show()
                    }
                } catch (e: Exception) {
                    // Do nothing
                }
            }

            else -> {
                val title = activity.getString(R.string.tv_delete_dialog_title)
                val message = activity.getString(R.string.tv_delete_dialog_subtitle)

                val dialog = Dialog(activity)
                // The transparent window background lets the layout's own background show in place
                // of the default dialog frame.
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                dialog.setCancelable(true)
                // The content view must be set before the findViewById calls below, because those
                // lookups search this layout.
                dialog.setContentView(R.layout.dialog_layout)

                val titleTextView = dialog.findViewById<TextView>(R.id.titleTextView)
                val messageTextView = dialog.findViewById<TextView>(R.id.messageTextView)
                val yesTv = dialog.findViewById<TextView>(R.id.yesTv)
                val noTv = dialog.findViewById<TextView>(R.id.noTv)

                titleTextView.text = title
                messageTextView.text = message
                // yesTv carries the cancel label and noTv carries the delete label, shown in red.
                // The listeners below follow those labels, not the view names.
                yesTv.text = activity.getString(R.string.cancel)
                noTv.text = activity.getString(R.string.delete)
                noTv.setTextColor(activity.getColor(R.color.red))

                // The cancel-labeled view dismisses the dialog. The delete-labeled view passes the
                // dialog and the activity to DialogActionClickListener with action 0.
                yesTv.setOnClickListener(DismissDialogClickListener(dialog, 2))
                noTv.setOnClickListener(
                    DialogActionClickListener(
                        dialog, activity, 0
                    )
                )
                // Show the dialog
                dialog.show()
            }
        }
    }
}
