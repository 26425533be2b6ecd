/*
 * Decides what follows the CALL_PHONE request from the splash screen's button. A full grant on
 * Android 13 or later chains a POST_NOTIFICATIONS request handled by
 * SplashamNotificationPermissionListener; on older versions it saves privacy_accept and moves on
 * at once. A permanent denial shows a full-screen permission dialog, and an ordinary denial does
 * nothing.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.Manifest
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.view.Gravity
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.widget.TextView

import com.karumi.dexter.Dexter
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.utils.HelperClass

import unnamed.DialogActionClickListener

class SplashamPermissionListener(val activity: SplashamActivity) :
    MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        // A null report is ignored and leaves the screen unchanged.
        if (report != null) {
            if (report.areAllPermissionsGranted()) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Dexter.withContext(activity)
                        .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                        .withListener(SplashamNotificationPermissionListener(activity)).check()
                } else {
                    // Before Android 13 (TIRAMISU) there is no runtime notification permission, so
                    // consent completes right away.
                    HelperClass.saveFlag(activity, "privacy_accept")
                    activity.openNextScreen()
                }
            } else {
                // After a permanent denial the system prompt no longer appears, so this dialog is
                // the only way forward shown.
                if (report.isAnyPermissionPermanentlyDenied) {
                    val dialog = Dialog(activity, android.R.style.Theme_Light_NoTitleBar)
                    dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    // These flags, together with the transparent background, MATCH_PARENT size and
                    // bottom gravity, let the dialog fill the screen and place its content at the
                    // bottom.
                    dialog.window?.decorView?.systemUiVisibility =
                        View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                    dialog.setCancelable(true)
                    dialog.setContentView(R.layout.dialog_permission)
                    dialog.window?.setLayout(
                        WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT
                    )
                    dialog.window?.setGravity(Gravity.BOTTOM)
                    // The OK button's listener gets the dialog, the activity and the value 1.
                    dialog.findViewById<TextView>(R.id.okBtn)
                        .setOnClickListener(DialogActionClickListener(dialog, activity, 1))
                    dialog.show()
                }
            }
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Continuing without showing a rationale lets the system prompt appear right away.
        token?.continuePermissionRequest()
    }
}
