/*
 * Handles taps on the privacy-policy link of the consent screen. It opens the policy URL with an
 * ACTION_VIEW intent only when the active network reports a Wi-Fi, cellular or Ethernet transport;
 * otherwise it shows a short network-error toast.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import android.widget.Toast

import com.rallerel.weeklyplanner.R

/**
 * Holds the activity so it can reach system services, string resources and startActivity.
 */
class PrivacyPolicySpan(val activity: SplashamActivity) : ClickableSpan() {

    override fun onClick(widget: View) {
        val connectivityManager =
            activity.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val activeNetwork = connectivityManager.activeNetwork
        // A missing active network or null capabilities falls through the elvis to false, and any
        // other transport, such as Bluetooth alone, also counts as not connected.
        val isConnected = activeNetwork?.let {
            val capabilities = connectivityManager.getNetworkCapabilities(it)
            capabilities?.run {
                hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) ||
                        hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)
            }
        } ?: false

        if (isConnected) {
            val uri = Uri.parse(activity.getString(R.string.privacy_policy_url))
            activity.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } else {
            val message = activity.getString(R.string.network_error)
            Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
        }
    }
}
