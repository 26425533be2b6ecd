package com.rallerel.weeklyplanner.model

/**
 * description is a var, so changing it changes hashCode and strands a Note kept in a hash set or
 * map key.
 */
data class Note(
    @JvmField val date: String,
    @JvmField var description: String,
    @JvmField val id: Long
) {
    // Hash and text list the fields as id, date, description
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + description.hashCode()
        return result
    }

    override fun toString(): String = "Note(id=$id, date=$date, description=$description)"
}
