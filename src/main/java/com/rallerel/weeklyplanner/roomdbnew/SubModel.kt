package com.rallerel.weeklyplanner.roomdbnew

/**
 * Plain holder of a date and a description; because it is not a data class, equality is by
 * reference.
 */
class SubModel(
    val date: String,
    val description: String
)
