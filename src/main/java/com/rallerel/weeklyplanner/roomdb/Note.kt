package com.rallerel.weeklyplanner.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id is generated on insert (AUTOINCREMENT), so a new note passes 0.
 */
@Entity(tableName = "week_table")
data class Note(
    @PrimaryKey(autoGenerate = true)
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val path: String,
    @JvmField val templateNo:Int,
    @JvmField val anyDate:String,
    @JvmField val sun: String,
    @JvmField val mon: String,
    @JvmField val tue: String,
    @JvmField val wed: String,
    @JvmField val thu: String,
    @JvmField val fri: String,
    @JvmField val sat: String,
    @JvmField val notes: String
)
