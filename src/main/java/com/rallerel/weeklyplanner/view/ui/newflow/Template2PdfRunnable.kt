package com.rallerel.weeklyplanner.view.ui.newflow

import android.widget.Toast
import com.rallerel.weeklyplanner.utils.PdfUtils
import kotlinx.coroutines.runBlocking

class Template2PdfRunnable(
    private val activity: Template2Activity,
    private val fileName: String,
    private val index: Int,
) : Runnable {
    override fun run() {
        when (index) {
            // The toast is shown before the save. runBlocking blocks the running thread until
            // savePdfTemplate completes.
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
