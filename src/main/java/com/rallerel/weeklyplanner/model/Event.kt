/*
 * Immutable event record with its date and times stored as strings and its notification type
 * stored as an integer code.
 */
package com.rallerel.weeklyplanner.model

data class Event(
    @JvmField val id: Long,
    @JvmField val date: String,
    @JvmField val startTime: String,
    @JvmField val endTime: String,
    @JvmField val notificationType: Int,
    @JvmField val location: String,
    @JvmField val title: String,
    @JvmField val description: String
)
