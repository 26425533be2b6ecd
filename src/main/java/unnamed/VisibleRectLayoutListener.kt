/*
 * Sends a view's on-screen visible rectangle into a coroutine channel each time the view's bounds
 * change. A layout pass that keeps all four edges sends nothing.
 */
package unnamed

import android.graphics.Rect
import android.view.View

import kotlinx.coroutines.channels.ProducerScope

class VisibleRectLayoutListener constructor(private val scope: ProducerScope<Rect>) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View, left: Int, top: Int, right: Int, bottom: Int,
        oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int
    ) {
        val unchanged = left == oldLeft && right == oldRight &&
                top == oldTop && bottom == oldBottom
        if (unchanged) {
            return
        }

        val rect = Rect()
        v.getGlobalVisibleRect(rect)
        // trySend never suspends, so if the channel cannot take the rect right now, this update is
        // dropped.
        scope.trySend(rect)
    }
}
