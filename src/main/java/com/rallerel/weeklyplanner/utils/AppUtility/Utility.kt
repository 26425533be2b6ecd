/*
 * Holds static helpers: one shows a custom dialog that hands a typed table name back through
 * callbacks, the other is a permission gate that simply runs its granted callback.
 */
package com.rallerel.weeklyplanner.utils.AppUtility

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.widget.EditText
import android.widget.TextView
import com.rallerel.weeklyplanner.R

class Utility {
    companion object {
        fun showInputDialog(
            context: Context,
            onConfirm: (String) -> Unit,
            onCancel:()->Unit
        ) {
            val dialog = Dialog(context)
            dialog.setContentView(R.layout.layout_custom_dialog)
            dialog.setCancelable(true)
            // Clears the window's default background so only the layout's own drawing shows around
            // the dialog content.
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            val nameInput: EditText = dialog.findViewById(R.id.input_edit_text)
            val btnCancel: TextView = dialog.findViewById(R.id.btn_cancel)
            val btnDone: TextView = dialog.findViewById(R.id.btn_done)

            btnCancel.setOnClickListener {
                // Each button runs its callback before dismissing; a back press or outside tap
                // also closes the dialog but never calls onCancel, since only this button does.
                onCancel()
                dialog.dismiss()
            }

            btnDone.setOnClickListener {
                // Blank or whitespace-only input becomes the fallback name, so onConfirm never
                // receives a blank string.
                val name = nameInput.text.toString().ifBlank { "No Table Name" }
                onConfirm(name)
                dialog.dismiss()
            }

            dialog.show()
        }

        /**
         * The templates are saved in the app's own folders, which need no runtime permission, so
         * onGranted runs at once and onDenied never does.
         */
        fun checkPermission(activity: Activity, onGranted: () -> Unit, onDenied: () -> Unit) {
            onGranted()
        }
    }


}
