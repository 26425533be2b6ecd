/*
 * Keeps the registry's private mAllowingSavingState field in step with a lifecycle once registered
 * as its observer. It writes the field, named by string, through PrivateAccess.set.
 */
package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.savedstate.SavedStateRegistry

class SavedStateRegistryObserver(val registry: SavedStateRegistry) :
    LifecycleEventObserver {
    /**
     * mAllowingSavingState is true only between ON_START and ON_STOP; other events leave it
     * unchanged.
     */
    override fun onStateChanged(owner: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_START) {
            PrivateAccess.set(SavedStateRegistry::class.java, "mAllowingSavingState", registry, true)
        } else if (event == Lifecycle.Event.ON_STOP) {
            PrivateAccess.set(SavedStateRegistry::class.java, "mAllowingSavingState", registry, false)
        }
    }
}
