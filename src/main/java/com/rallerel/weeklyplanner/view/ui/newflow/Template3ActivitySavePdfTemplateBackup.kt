package com.rallerel.weeklyplanner.view.ui.newflow

import android.content.Intent
import android.widget.RelativeLayout
import com.google.gson.Gson
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.utils.PdfUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import unnamed.LogUtils

/**
 * Variant that exports through exportTableToPdf and does its database work in the caller's job.
 * After a save it returns to HomeActivity.
 */
suspend fun savePdfTemplateBackup(activity: Template3Activity, toShare: Boolean) {
    val binding = activity.binding
    // The name ends in the current epoch millis, so each save gets a new file name.
    val fileName = "PDF_${System.currentTimeMillis()}"

    val rootLayout: RelativeLayout = binding.footerLeft
    val pdfFile =
        PdfUtils.exportTableToPdf(
            activity,
            rootLayout,
            fileName,
            toShare
        )

    if (!toShare) {


        // An empty filePath means a new note, so there is nothing old to delete.
        if (activity.filePath != "") {
            try {
                activity.noteDao.deleteByPath(activity.filePath)
                HomeActivity.deleteFile(File(activity.filePath))
            } catch (e: Exception) {
                LogUtils.log("showDeleteDialog: ", e.message, "AAA")
            }
        }


        // The TODO block of the week on screen is stored under its title, as a week change does.
        activity.subModels.find { it.date == binding.dateTxt.text.toString() }?.let { activity.subModels.remove(it) }
        activity.subModels.add(SubModel(binding.dateTxt.text.toString(), listOf(binding.subEdt1, binding.subEdt2, binding.subEdt3,
            binding.subEdt4, binding.subEdt5, binding.subEdt6, binding.subEdt7, binding.subEdt8, binding.subEdt9, binding.subEdt10).joinToString("###") { it.text }))
        var gson = Gson()
        var noteItem = NoteItem(
            path = pdfFile.path,
            templateNo = 3,
            anyDate = activity.currentStrDate,
            notes = gson.toJson(activity.subModels),
        )
        activity.noteDao.insertItem(noteItem)
        // The delete and insert above finish in this job, before the screen closes, so finish()
        // cannot cancel them. A save closes the editor, while sharing keeps it open.
        activity.startActivity(Intent(activity, HomeActivity::class.java))
        activity.finish()

    } else {
        activity.sharePdf(activity, pdfFile)
    }
}

class Template3ActivitySavePdfTemplateBackup(
    private val activity: Template3Activity,
    private val toShare: Boolean,
) {
    /** Launches the backup background task on the provided scope. */
    fun launchBackup(scope: CoroutineScope): Job = scope.launch(Dispatchers.IO) {
        savePdfTemplateBackup(activity, toShare)
    }
}
