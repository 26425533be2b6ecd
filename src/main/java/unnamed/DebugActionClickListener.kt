/*
 * Runs one of three button handlers chosen by action, reading the four constructor arguments as
 * different types in each branch. Actions 0 and 1 set an ad config's load type to 4 or 1 and
 * toggle a layout and a pair of buttons. Any other action checks a typed file name before passing
 * it to a callback and closing the dialog.
 */
package unnamed

import android.view.KeyEvent
import android.view.View

import com.calldorado.configs.AdConfig
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment

/** Shared click listener; [action] selects the handler that runs and how the arguments are read. */
class DebugActionClickListener(
    val firstArg: Any?,
    val secondArg: Any?,
    val thirdArg: Any?,
    val fourthArg: KeyEvent.Callback?,
    val action: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (action) {
            0 -> {
                val fragment = firstArg as AdFragment
                val currentLayout = secondArg as android.widget.LinearLayout
                val btnNew = thirdArg as android.widget.Button
                // fourthArg is typed KeyEvent.Callback, which both Button and Dialog implement, so
                // one slot serves every branch.
                val btnCached = fourthArg as android.widget.Button

                val config: AdConfig = fragment.j.g()
                config.g = 4
                config.j("loadType", 4, true, false)
                currentLayout.visibility = View.VISIBLE
                btnNew.isEnabled = true
                btnCached.isEnabled = false
            }
            1 -> {
                val fragment = firstArg as AdFragment
                val currentLayout = secondArg as android.widget.LinearLayout
                val btnNew = thirdArg as android.widget.Button
                val btnCached = fourthArg as android.widget.Button

                val config: AdConfig = fragment.j.g()
                config.g = 1
                config.j("loadType", 1, true, false)
                currentLayout.visibility = View.GONE
                btnNew.isEnabled = false
                // This branch mirrors action 0: the layout is hidden and the enabled states of the
                // two buttons are swapped.
                btnCached.isEnabled = true
            }
            else -> {
                val etName = firstArg as android.widget.EditText
                val context = secondArg as android.content.Context
                val onSave = thirdArg as Function1<String, Unit>
                val dialog = fourthArg as android.app.Dialog

                // Trimming makes input of only spaces count as empty and show the toast, while "
                // report " is passed on as "report".
                val fileName = etName.text.toString().trim()
                if (fileName.isEmpty()) {
                    android.widget.Toast.makeText(context, "File name cannot be empty", android.widget.Toast.LENGTH_SHORT).show()
                } else {
                    onSave.invoke(fileName)
                    dialog.dismiss()
                }
            }
        }
    }
}
