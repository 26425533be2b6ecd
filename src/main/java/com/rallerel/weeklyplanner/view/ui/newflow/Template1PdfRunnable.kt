package com.rallerel.weeklyplanner.view.ui.newflow

import android.widget.Toast
import com.rallerel.weeklyplanner.utils.PdfUtils
import kotlinx.coroutines.runBlocking

class Template1PdfRunnable(
    private val activity: Template1Activity,
    private val fileName: String,
    private val index: Int,
) : Runnable {
    override fun run() {
        when (index) {
            // runBlocking holds this thread until savePdfTemplate returns; the toast follows the
            // save, and a save that throws shows none.
            0 -> {
                runBlocking { activity.savePdfTemplate(fileName, false) }

                Toast.makeText(activity, "Pdf save successfully", Toast.LENGTH_SHORT).show()
            }

            else -> {
                PdfUtils.saveLayoutAsPng(activity, fileName, activity.binding.mainBodyLayout)
            }

        }
    }
}
