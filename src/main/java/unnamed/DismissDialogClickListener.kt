/*
 * Closes the given dialog when the view is clicked. Every branch of the actionId switch, the
 * default included, calls dismiss, so the action number never changes the result.
 */
package unnamed

import android.app.Dialog
import android.view.View

class DismissDialogClickListener(val dialog: Dialog, val actionId: Int) :View.OnClickListener {
    override fun onClick(view: View) {
        // Values 0 through 9 and every other Int take the same path, so any actionId is accepted.
        when(actionId){
            0-> {
                dialog.dismiss()
            }
            1-> {
                dialog.dismiss()
            }
            2-> {
                dialog.dismiss()
            }
            3-> {
                dialog.dismiss()
            }
            4-> {
                dialog.dismiss()
            }
            5-> {
                dialog.dismiss()
            }
            6-> {
                dialog.dismiss()
            }
            7-> {
                dialog.dismiss()
            }
            8-> {
                dialog.dismiss()
            }
            9-> {
                dialog.dismiss()
            }
            else->{
                dialog.dismiss()
            }
        }
    }
}
