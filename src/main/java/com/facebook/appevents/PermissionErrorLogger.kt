package com.facebook.appevents

import android.util.Log
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

/**
 * The app's own error listener for its Dexter permission requests, merged by the shrinker into a
 * class filed under this package: it logs the error.
 */
class PermissionErrorLogger(private val index: Int) : PermissionRequestErrorListener {
    override fun onError(error: DexterError) {
        Log.e("DDD", "permission request error: $error")
    }
}
