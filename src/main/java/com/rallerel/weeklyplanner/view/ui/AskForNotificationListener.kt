/*
 * Dexter listener for several permissions at once. It lets a request go ahead when a rationale
 * would be shown, and it ignores the result report.
 */
package com.rallerel.weeklyplanner.view.ui

import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class AskForNotificationListener : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken?
    ) {
        // With a null token the request is not resumed.
        token?.continuePermissionRequest()
    }

    override fun onPermissionsChecked(report: MultiplePermissionsReport) {

    }
}
