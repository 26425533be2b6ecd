/*
 * Handles clicks on the preferences screen, where kind chooses the action: open NotificationsAct,
 * show or hide the delete confirmation layout, delete all notes, or go back.
 */
package unnamed

import android.content.Intent
import android.view.View
import android.widget.Toast
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.model.Note
import com.rallerel.weeklyplanner.view.ui.settings.NotificationsAct
import com.rallerel.weeklyplanner.view.ui.settings.PreferencesAct

class PreferenceClickListener(
    val act: PreferencesAct,
    val kind: Int
): View.OnClickListener {
    override fun onClick(v: View?) {
        when(kind) {
            0 -> {
                act.startActivity(Intent(act, NotificationsAct::class.java))
            }
            1 -> {
                act.binding.deleteConfirmLayout.visibility = View.VISIBLE
            }
            2 -> {
                // Notes are deleted one by one, each by its date, from the list that getAllNotes
                // returns. An empty list deletes nothing, but the notice is still shown.
                act.dbHandler.getAllNotes().let {
                    for (note: Note in it) {
                        act.dbHandler.deleteNote(note.date)
                    }
                }
                Toast.makeText(
                    act, act.getString(R.string.delete_completed_notice), Toast.LENGTH_SHORT
                ).show()
                // Kind 2 (confirm) and kind 3 (cancel) both close the confirmation layout.
                act.binding.deleteConfirmLayout.visibility = View.GONE
            }
            3 -> {
                act.binding.deleteConfirmLayout.visibility = View.GONE
            }
            else -> {
                // Every kind other than 0 to 3 acts as a back press.
                act.onBackPressed()
            }
        }
    }
}
