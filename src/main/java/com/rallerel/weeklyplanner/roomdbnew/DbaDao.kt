/*
 * Suspending access to dba_table that inserts a NoteItem, fetches one row by path, or deletes
 * every row sharing a path.
 */
package com.rallerel.weeklyplanner.roomdbnew

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query

@Dao
interface DbaDao {
    @Insert
    suspend fun insertItem(item: NoteItem)

    /**
     * Returns null when no row has this path, and if several rows match, only the first row the
     * query yields is returned.
     */
    @Query("SELECT * FROM dba_table WHERE path = :path")
    suspend fun getItemByPath(path: String): NoteItem?

    @Query("DELETE FROM dba_table WHERE path = :path")
    suspend fun deleteByPath(path: String)
}
