package com.rallerel.weeklyplanner.roomdbnew

import androidx.room.Entity
import androidx.room.Ignore
import androidx.room.PrimaryKey

@Entity(tableName = "dba_table")
data class NoteItem(
    val path: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int,
    val anyDate: String,
    val templateNo: Int,
    val notes: String
) {
    @Ignore
    constructor(
        path: String, templateNo: Int,anyDate: String,  notes: String
    ) : this(path, 0, anyDate, templateNo ,notes)

    // Hash and text list the fields as id, path, templateNo, anyDate, notes
    override fun hashCode(): Int {
        // This covers the same fields that equals compares, so the hashCode and equals contract
        // holds.
        var result = id.hashCode()
        result = 31 * result + path.hashCode()
        result = 31 * result + templateNo.hashCode()
        result = 31 * result + anyDate.hashCode()
        result = 31 * result + notes.hashCode()
        return result
    }

    override fun toString(): String =
        "NoteItem(id=$id, path=$path, templateNo=$templateNo, anyDate=$anyDate, notes=$notes)"
}
