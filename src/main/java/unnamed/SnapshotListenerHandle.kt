@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.lock

import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** [kind] 0 holds a two-argument observer, any other value a one-argument one. */
class SnapshotListenerHandle(
    lambda: Lambda<*>,
    val kind: Int
) : ObserverHandle {
    val listener: Function<*> = lambda
    private val snapshotKt = Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")

    /**
     * Each list is reassigned while holding the snapshot lock, so concurrent updates from
     * other threads are not lost.
     */
    override fun dispose() {
        when (kind) {
            0 -> {
                val observer = listener as Function2<*, *, *>
                synchronized(lock) { PrivateAccess.set(snapshotKt, "applyObservers", null, (PrivateAccess.get(snapshotKt, "applyObservers", null) as List<*>).minus(observer)) }
            }

            else -> {
                val observer = listener as Function1<*, *>
                synchronized(lock) { PrivateAccess.set(snapshotKt, "globalWriteObservers", null, (PrivateAccess.get(snapshotKt, "globalWriteObservers", null) as List<*>).minus(observer)) }
                // Only one-argument observers advance the global snapshot, and it runs after the lock
                // is released.
                PrivateAccess.call(snapshotKt, "advanceGlobalSnapshot", null)
            }
        }
    }
}
