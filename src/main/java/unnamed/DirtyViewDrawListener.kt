package unnamed

import android.view.View
import android.view.ViewTreeObserver

import com.microsoft.clarity.models.viewhierarchy.ViewNode

class DirtyViewDrawListener(
    val view: View,
    val owner: com.microsoft.clarity.e.d,
    val node: ViewNode
) : ViewTreeObserver.OnDrawListener {

    override fun onDraw() {
        // flag the node's entry when its view has been invalidated
        if (view.isDirty) {
            // The cast is to a nullable type, so a node with no entry is skipped instead of
            // throwing.
            val entry = owner.j_2[node.renderNodeId] as com.microsoft.clarity.e.d.b?
            entry?.b = true
        }
    }
}
