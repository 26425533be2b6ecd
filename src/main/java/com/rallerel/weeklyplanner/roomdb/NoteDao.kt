/*
 * Suspending Room queries over week_table that read every row, read the rows matching a path, or
 * delete all rows with that path.
 */
package com.rallerel.weeklyplanner.roomdb

import androidx.room.Dao
import androidx.room.Query

@Dao
interface NoteDao {
    @Query("SELECT * FROM week_table")
    suspend fun getAllNotes(): List<Note>

    /**
     * Despite its name, this method filters on path rather than a date, and it returns an empty
     * list when nothing matches.
     */
    @Query("SELECT * FROM week_table WHERE path = :path")
    suspend fun getNotesByDate(path: String): List<Note>

    @Query("DELETE FROM week_table WHERE path = :path")
    suspend fun deleteByPath(path: String)
}
