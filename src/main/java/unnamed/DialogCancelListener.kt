package unnamed

import android.content.DialogInterface

/**
 * The templates' date pickers need nothing done when cancelled; the mode tells the callers apart.
 */
class DialogCancelListener(val mode: Int) : DialogInterface.OnCancelListener {
    override fun onCancel(dialog: DialogInterface?) {
    }
}
