/*
 * After a 700 ms delay on the main looper, exports the named PDF and shares it. runBlocking holds
 * the main thread until that job ends.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.os.Handler
import android.os.Looper
import kotlinx.coroutines.runBlocking

class Template3SharePdfCallback(
    private val activity: Template3Activity
) : (String) -> Unit {
    override fun invoke(fileName: String) {
        Handler(Looper.getMainLooper()).postDelayed({
            runBlocking { savePdfTemplate(activity, fileName, toShare = true) }
        }, 700)
    }
}
