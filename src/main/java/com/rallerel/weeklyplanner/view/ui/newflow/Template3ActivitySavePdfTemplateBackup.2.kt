package com.rallerel.weeklyplanner.view.ui.newflow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class Template3ActivitySavePdfTemplateBackup(
    private val activity: Template3Activity,
    private val backupFlag: Boolean,
) {
    /** Launches the backup background task on the provided scope. */
    fun launchBackup(scope: CoroutineScope): Job = scope.launch(Dispatchers.IO) {
        activity.savePdfTemplateBackupBlock(backupFlag)
    }
}
