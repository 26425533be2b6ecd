/*
 * Builds the high-importance channel for event reminders: create gives it its id, visible name and
 * importance, and configure then adds the description users see.
 */
package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/**
 * The channel ReminderWorker posts event reminders on ("note_reminder_channel").
 */
object ReminderChannel {
    fun create(): NotificationChannel =
        NotificationChannel("note_reminder_channel", "Event reminders", NotificationManager.IMPORTANCE_HIGH)

    fun configure(channel: NotificationChannel) {
        channel.description = "Reminders of your events"
    }
}
