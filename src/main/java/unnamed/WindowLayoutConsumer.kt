/*
 * Pushes each WindowLayoutInfo into channel with trySend, which never blocks. A full or closed
 * channel drops the info.
 */
package unnamed

import androidx.core.util.Consumer
import androidx.window.layout.WindowLayoutInfo
import kotlinx.coroutines.channels.Channel

class WindowLayoutConsumer(
    private val channel: Channel<Any?>,
) : Consumer<WindowLayoutInfo> {

    override fun accept(info: WindowLayoutInfo) {
        channel.trySend(info)
    }
}
