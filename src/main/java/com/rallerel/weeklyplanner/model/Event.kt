package com.rallerel.weeklyplanner.model

/**
 * Has no overrides, so equals, hashCode and toString come from all eight properties.
 */
data class Event(
    val id: Long,
    val date: String,
    val start_time: String,
    val end_time: String,
    val notification_type: Int,
    val location: String,
    val title: String,
    val description: String
)
