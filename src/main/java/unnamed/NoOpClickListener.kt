package unnamed

import android.view.View

/**
 * Takes clicks that must do nothing more: on views laid over the planner and on the date pickers'
 * cancel buttons, which close the picker themselves. The mode tells the callers apart.
 */
class NoOpClickListener(val mode: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
