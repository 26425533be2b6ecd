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
            // The toast appears before saving starts. runBlocking then holds this thread until
            // savePdfTemplate returns.
            0 -> {
                Toast.makeText(activity, "Pdf save successfully", Toast.LENGTH_SHORT).show()

                runBlocking { activity.savePdfTemplate(fileName, false) }
            }

            else -> {
                PdfUtils.saveLayoutAsPng(activity, fileName, activity.binding.mainBodyLayout)
            }

        }
    }
}
