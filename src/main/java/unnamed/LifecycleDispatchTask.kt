@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.lifecycle.ProcessLifecycleOwner

class LifecycleDispatchTask(val owner: ProcessLifecycleOwner) : Runnable {
    override fun run() {
        // Send the pending pause, then the pending stop
        owner.dispatchPauseIfNeeded()
        // ON_STOP requires pauseSent, which keeps pause before stop.
        owner.dispatchStopIfNeeded()
    }
}
