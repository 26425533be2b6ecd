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
            // runBlocking blocks the running thread until savePdfTemplate completes; the toast is
            // shown after the save, and a save that throws shows none.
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
