package unnamed

import android.animation.Animator
import android.util.Log
import androidx.core.os.CancellationSignal
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.SpecialEffectsController

class AnimatorCancelListener(
    val animator: Animator,
    val operation: SpecialEffectsController.Operation) : CancellationSignal.OnCancelListener {
    /**
     * Ends rather than cancels the animator, so it jumps to its final values; the message is
     * logged only when verbose logging is enabled.
     */
    override fun onCancel() {
        animator.end()
        if (FragmentManager.isLoggingEnabled(2)) {
            Log.v(
                "FragmentManager", "Animator from operation " + operation
                        + " has been canceled."
            )
        }
    }

}
