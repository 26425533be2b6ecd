/*
 * Handles the POST_NOTIFICATIONS result: whatever the user chose, it saves privacy_accept and
 * leaves the splash screen, so notifications never block progress. The report is not read, and a
 * rationale prompt simply lets Dexter continue.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.rallerel.weeklyplanner.utils.HelperClass

class SplashamNotificationPermissionListener(val activity: SplashamActivity) :
    MultiplePermissionsListener {

    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        HelperClass.saveFlag(activity, "privacy_accept")
        activity.openNextScreen()
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        token?.continuePermissionRequest()
    }
}
