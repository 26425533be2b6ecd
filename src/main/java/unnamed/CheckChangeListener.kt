/*
 * Implements a checked-change listener whose integer kind picks one of two behaviors. Kind 0
 * passes the event on to listeners fetched from a Chip, and any other kind shows or hides the time
 * fields on an AddEventAct.
 */
package unnamed

import android.view.KeyEvent
import android.view.View
import android.widget.CompoundButton
import com.google.android.material.chip.Chip
import com.rallerel.weeklyplanner.view.ui.AddEventAct

class CheckChangeListener(
    val target: KeyEvent.Callback,
    val kind: Int
): CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(v: CompoundButton?, isChecked: Boolean) {
        when(kind) {
            0 -> {
                // Kind 0 requires target to be a Chip, and the cast throws ClassCastException
                // otherwise. A listener that comes back null is skipped. The internal listener
                // receives target as its source, and the other receives v.
                target as Chip
                (PrivateAccess.get(Chip::class.java, "onCheckedChangeListenerInternal", target) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(target, isChecked)
                (PrivateAccess.get(CompoundButton::class.java, "mOnCheckedChangeListener", target) as CompoundButton.OnCheckedChangeListener?)?.onCheckedChanged(v, isChecked)
            }
            else -> {
                target as AddEventAct
                // Checking hides both time layouts and unchecking shows them again.
                when(isChecked) {
                    true -> {
                        target.binding.apply {
                            startTimeLayout.visibility = View.GONE
                            endTimeLayout.visibility = View.GONE
                        }
                    }
                    false -> {
                        target.binding.apply {
                            startTimeLayout.visibility = View.VISIBLE
                            endTimeLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }
        }
    }

}
