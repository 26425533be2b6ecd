/*
 * Handles clicks from two HomeActivity dialogs, where kind decides how payload is read: kind 0
 * treats it as a Ref.IntRef rating and any other kind treats it as a File. Both branches dismiss
 * the dialog before acting. The rating branch saves a flag, then opens the store page for high
 * ratings or starts the feedback email. The file branch starts note removal, deletes the file and
 * rebuilds the PDF list. A payload that does not match kind makes the cast throw
 * ClassCastException.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.app.Dialog
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.rallerel.weeklyplanner.utils.HelperClass
import java.io.File
import java.io.Serializable
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.launch
import unnamed.LogUtils

class DialogActionListener(private val dialog: Dialog,
                           private val activity: HomeActivity,
                           private val payload: Serializable,
                           private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // The IntRef is a shared mutable holder, so element is read when the click
                // happens, not when the listener was built.
                val ratingCount = payload as Ref.IntRef
                dialog.dismiss()
                // The flag is saved before the rating check, so it is set on both the store path
                // and the feedback path.
                HelperClass.saveFlag(activity, "rate_done")
                // The test is strictly greater than 4: a rating of 5 opens the store, while 4 or
                // less goes to feedback.
                if (ratingCount.element > 4) {
                    // ⭐ Open Play Store
                    try {
                        val intent: Intent = Intent(
                            Intent.ACTION_VIEW
                        )
                        // storeUrl and the package name are joined with no separator, so storeUrl
                        // must already end where the package id begins.
                        intent.setData(
                            Uri.parse(activity.storeUrl + activity.getPackageName())
                        )
                        // Limiting the intent to this package makes startActivity throw
                        // ActivityNotFoundException when that app is missing, which is what sends
                        // control to the catch below.
                        intent.setPackage("com.android.vending")
                        activity.startActivity(intent)
                    } catch (e: ActivityNotFoundException) {
                        // If the store app is not there, the same URL is retried
                        // without a package so any app that can view it may open it.
                        val intent: Intent = Intent(
                            Intent.ACTION_VIEW
                        )
                        intent.setData(
                            Uri.parse(activity.storeUrl + activity.getPackageName())
                        )
                        activity.startActivity(intent)
                    }
                } else {
                    // Feedback
                    activity.sendFeedbackEmail()
                }
            }

            else -> {
                val file = payload as File
                dialog.dismiss()
                try {
                    // The coroutine is not awaited, so deleteFile and setupPdfList run before
                    // deleteNotesForFile finishes.
                    activity.lifecycleScope.launch { activity.deleteNotesForFile(file) }
                    // This runs after the dialog is dismissed, and setupPdfList runs after it so
                    // the list is rebuilt from the state left by the delete.
                    HomeActivity.deleteFile(file)
                    activity.setupPdfList()
                } catch (e: Exception) {
                    // Only exceptions thrown by launch, deleteFile or setupPdfList reach this
                    // catch. An exception inside the launched coroutine goes to the lifecycle
                    // scope instead.
                    LogUtils.logMessage(
                        "showDeleteDialog: ",
                        e.message,
                        "AAA"
                    )
                }
            }
        }
    }
}
