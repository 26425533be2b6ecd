package unnamed

import androidx.compose.runtime.snapshots.ObserverHandle
import androidx.compose.runtime.snapshots.SnapshotKt

import kotlin.collections.CollectionsKt
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/** [kind] 0 holds a two-argument observer, any other value a one-argument one. */
class SnapshotListenerHandle(
    lambda: Lambda<*>,
    val kind: Int
) : ObserverHandle {
    val listener: Function<*> = lambda

    /**
     * Each list is reassigned while holding the SnapshotKt.c lock, so concurrent updates from
     * other threads are not lost.
     */
    override fun a() {
        when (kind) {
            0 -> {
                val observer = listener as Function2<*, *, *>
                synchronized(SnapshotKt.c) { SnapshotKt.h = CollectionsKt.J(SnapshotKt.h, observer) }
            }

            else -> {
                val observer = listener as Function1<*, *>
                synchronized(SnapshotKt.c) { SnapshotKt.i = CollectionsKt.J(SnapshotKt.i, observer) }
                // Only one-argument observers trigger SnapshotKt.a(), and it runs after the lock
                // is released.
                SnapshotKt.a()
            }
        }
    }
}
