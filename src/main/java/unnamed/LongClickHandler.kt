/*
 * Serves long presses for two unrelated views: mode picks the behaviour, and target and payload
 * are cast to the types that behaviour needs, throwing ClassCastException on a mismatch.
 */
package unnamed

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.view.View
import android.widget.Toast
import com.calldorado.ui.settings.SettingsActivity
import com.rallerel.weeklyplanner.view.adapter.AllListAdapter
import java.io.File

class LongClickHandler(
    val mode: Int,
    val target: Any?,
    val payload: Any?
) : View.OnLongClickListener {

    override fun onLongClick(view: View?): Boolean {
        when (this.mode) {
            // Copies the payload string as plain text labelled ClientID and confirms with a short
            // toast.
            0 -> {
                val activity = this.target as SettingsActivity
                val clientId = this.payload as String
                val clipboard = activity.B.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("ClientID", clientId))
                Toast.makeText(activity.B, "Client ID is copied to clipboard", Toast.LENGTH_SHORT).show()
                return true
            }

            else -> {
                val adapter = this.target as AllListAdapter
                val file = this.payload as File
                // Only a press made outside selection mode acts: it turns the mode on, toggles
                // this file in selectedFiles, notifies the listener and redraws all rows.
                if (!adapter.selectionMode) {
                    adapter.selectionMode = true
                    val arrayList = adapter.selectedFiles
                    if (arrayList.contains(file)) {
                        arrayList.remove(file)
                    } else {
                        arrayList.add(file)
                    }
                    adapter.onSelectionChanged.invoke()
                    adapter.notifyDataSetChanged()
                }
                // Returns true either way, consuming the press even when nothing changed.
                return true
            }
        }
    }
}
