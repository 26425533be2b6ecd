package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryObserver(val registry: SavedStateRegistry) :
    LifecycleEventObserver {
    /**
     * f is true only between ON_START and ON_STOP; other events leave it unchanged.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            registry.f = true
        } else if (event == Lifecycle.Event.ON_STOP) {
            registry.f = false
        }
    }
}
