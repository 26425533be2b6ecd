package com.rallerel.weeklyplanner.view.ui.newflow

import android.widget.Toast
import com.rallerel.weeklyplanner.utils.PdfUtils
import kotlinx.coroutines.runBlocking

/**
 * actionId 0 saves a PDF; any other value saves mainBodyLayout as a PNG.
 */
class Template3PdfTask(
    private val activity: Template3Activity,
    private val fileName: String, private val actionId: Int
) : Runnable {

    override fun run() {
        when (actionId) {
            0 -> {
                // Run the save PDF task
                runBlocking {
                    // runBlocking holds the calling thread until the savePdfTemplate job ends, so
                    // the toast below follows the save; a save that throws shows none.
                    savePdfTemplate(activity, fileName, false)
                }
                // Show success toast
                Toast.makeText(activity, "Pdf save successfully", Toast.LENGTH_SHORT).show()
                return
            }

            else -> {
                PdfUtils.saveLayoutAsPng(activity, fileName, activity.binding.mainBodyLayout)
                return
            }
        }
    }
}
