package com.rallerel.weeklyplanner.model

data class CustomNotification(
    val id: Long,
    val title: String,
    val description: String,
    val event_id: Long,
    val notification_time: String
) {
    // Hash and text list the fields as id, event_id, title, description, notification_time
    override fun hashCode(): Int {
        // Equality is still the generated one over all five fields. This hash uses the same five,
        // so equal notifications always hash alike.
        var result = id.hashCode()
        result = 31 * result + event_id.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + notification_time.hashCode()
        return result
    }

    override fun toString(): String =
        "CustomNotification(id=$id, event_id=$event_id, title=$title, description=$description, notification_time=$notification_time)"
}
