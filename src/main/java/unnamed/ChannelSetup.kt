package unnamed

/**
 * Runs before a notification channel is built; there is nothing to prepare.
 */
object ChannelSetup {
    fun prepare() {
    }
}
