package com.rallerel.weeklyplanner.view.ui.newflow

import java.io.File

/**
 * Deletes the file's rows from week_table and its record from dba_table; as a suspend function it
 * must run inside a coroutine.
 */
suspend fun HomeActivity.deleteNotesForFile(file: File) {
    noteDao.deleteByPath(file.path)
    dbaDao.deleteByPath(file.path)
}
