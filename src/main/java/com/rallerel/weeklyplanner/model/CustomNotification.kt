/*
 * Immutable record that links a titled notification to an event through eventId and keeps its time
 * as a string. It overrides hashCode and toString, but equality stays the data-class default over
 * all five fields.
 */
package com.rallerel.weeklyplanner.model

data class CustomNotification(
    @JvmField val id: Long,
    @JvmField val title: String,
    @JvmField val description: String,
    @JvmField val eventId: Long,
    @JvmField val notificationTime: String
) {
    // Hash and text list the fields as id, event_id, title, description, notification_time
    override fun hashCode(): Int {
        // This folds the same five fields that equals compares, each step multiplying by 31, so
        // equal notifications always hash alike.
        var result = id.hashCode()
        result = 31 * result + eventId.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + notificationTime.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomNotification(id=$id, event_id=$eventId, title=$title, description=$description, notification_time=$notificationTime)"
}
