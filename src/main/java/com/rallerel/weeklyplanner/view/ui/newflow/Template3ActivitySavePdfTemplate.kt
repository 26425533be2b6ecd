/*
 * Exports the layout under footerLeft to a PDF on an IO coroutine, then either shares it or stores
 * it as a note. A save inserts a NoteItem with template number 3, the current date string and
 * subModels as JSON. The database calls run in lifecycleScope launches.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.rallerel.weeklyplanner.roomdbnew.NoteItem
import com.rallerel.weeklyplanner.utils.PdfUtils
import java.io.File
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import unnamed.LogUtils

fun CoroutineScope.savePdfTemplate(
    activity: Template3Activity,
    fileName: String,
    toShare: Boolean
) = launch(Dispatchers.IO) {

    val rootLayout: RelativeLayout =
        activity.binding.footerLeft

    val pdfFile =
        PdfUtils.exportLayoutToPdf(
            activity,
            rootLayout,
            fileName,
            toShare
        )

    if (!toShare) {

        // loadEditNote sets filePath. When it is non-empty, the earlier PDF and its row are
        // removed before the new note is stored.
        if (activity.filePath != "") {
            try {
                activity.lifecycleScope.launch {
                    activity.noteDao.deleteByPath(activity.filePath)
                }
                HomeActivity.deleteFile(File(activity.filePath))
            } catch (e: Exception) {
                LogUtils.log("showDeleteDialog: ", e.message, "AAA")
            }
        }

        activity.lifecycleScope.launch {
            var gson = Gson()
            var noteItem = NoteItem(
                path = pdfFile.path,
                templateNo = 3,
                anyDate = activity.currentStrDate,
                notes = gson.toJson(activity.subModels),
            )
            activity.noteDao.insertItem(
                noteItem
            )
        }

    } else {

        activity.sharePdf(activity, pdfFile)
    }
}
