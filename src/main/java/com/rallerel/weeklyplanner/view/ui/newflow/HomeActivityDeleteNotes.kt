package com.rallerel.weeklyplanner.view.ui.newflow

import java.io.File

/**
 * Passes the file path to getNotesByDate; as a suspend function it must run inside a coroutine.
 */
suspend fun HomeActivity.deleteNotesForFile(file: File) {
    noteDao.getNotesByDate(file.path)
}
