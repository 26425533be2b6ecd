package com.rallerel.weeklyplanner.roomdb

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * The id has no autoGenerate, so callers must supply unique ids themselves.
 */
@Entity(tableName = "week_table")
data class Note(
    @PrimaryKey
    val id: Int,
    val name: String,
    val path: String,
    val templateNo:Int,
    val anyDate:String,
    val sun: String,
    val mon: String,
    val tue: String,
    val wed: String,
    val thu: String,
    val fri: String,
    val sat: String,
    val notes: String
)
