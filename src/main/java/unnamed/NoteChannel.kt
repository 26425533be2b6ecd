package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The channel NotificationReceiver posts on ("ChannelId"), with sound and vibration.
 */
object NoteChannel {
    fun create(): NotificationChannel =
        NotificationChannel("ChannelId", "Notes", NotificationManager.IMPORTANCE_HIGH)

    fun configure(channel: NotificationChannel) {
        channel.description = "Reminders of your notes"
    }

    fun complete(channel: NotificationChannel) {
        channel.enableVibration(true)
    }
}
