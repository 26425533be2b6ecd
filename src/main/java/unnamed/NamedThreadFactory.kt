package unnamed

import java.util.concurrent.ThreadFactory

/**
 * Creates threads with the given name and daemon flag.
 */
class NamedThreadFactory(val name: String, val daemon: Boolean) : ThreadFactory {

    /**
     * All threads from one factory share a single name.
     */
    override fun newThread(runnable: Runnable): Thread {
        val result = Thread(runnable, name)
        result.isDaemon = daemon
        return result
    }
}
