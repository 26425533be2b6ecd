package com.rallerel.weeklyplanner.view.ui.newflow

import java.io.File

/**
 * Passes the file path to deleteByPath; as a suspend function it must run inside a coroutine.
 */
suspend fun HomeActivity.deleteNotesForFile(file: File) {
    noteDao.deleteByPath(file.path)
}
