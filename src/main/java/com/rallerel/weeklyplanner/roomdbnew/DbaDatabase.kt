/*
 * Room database over dba_table, created once per process on first request. Callers reach DbaDao
 * through getInstance(context).getDbaDao().
 */
package com.rallerel.weeklyplanner.roomdbnew

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [NoteItem::class], version = 1, exportSchema = true)
abstract class DbaDatabase : RoomDatabase() {
    abstract fun getDbaDao(): DbaDao

    companion object {
        @Volatile
        private var instance: DbaDatabase? = null

        fun getInstance(context: Context): DbaDatabase {
            // Double-checked locking over the volatile field means concurrent first calls still
            // produce exactly one database.
            return instance ?: synchronized(this) {
                instance ?: Room.databaseBuilder(
                    context.applicationContext,
                    DbaDatabase::class.java,
                    "dba_database"
                ).build().also { instance = it }
            }
        }
    }
}
