/*
 * When the cancellation signal it is registered with fires, forces the animator to its end state.
 * It then logs which operation's animator was canceled, but only if FragmentManager's
 * isLoggingEnabled check returns true for level 2.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import android.animation.Animator
import android.util.Log
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

class AnimatorCancelListener(
    val animator: Animator,
    val operation: SpecialEffectsController.Operation) : CancellationSignal.OnCancelListener {
    override fun onCancel() {
        // end() rather than cancel() jumps the animator to its final values.
        animator.end()
        if (PrivateAccess.call(FragmentManager::class.java, "isLoggingEnabled", null, 2) as Boolean) {
            Log.v(
                "FragmentManager", "Animator from operation " + operation
                        + " has been canceled."
            )
        }
    }

}
