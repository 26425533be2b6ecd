package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ProcessLifecycleOwner

class LifecycleDispatchTask(val owner: ProcessLifecycleOwner) : Runnable {
    override fun run() {
        // Send the pending pause, then the pending stop
        if (owner.resumedCounter == 0) {
            owner.pauseSent = true
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
        }
        // ON_STOP requires pauseSent, which keeps pause before stop.
        if (owner.startedCounter == 0 && owner.pauseSent) {
            owner.registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            owner.stopSent = true
        }
    }
}
