/*
 * Builds an AdMob AdRequest from stored settings and keywords, and sends an in-app broadcast for
 * ad events. buildAdRequest reads config through CalldoradoApplication.s(context), may record an
 * NPA statistic, may attach the "npa" extra, and adds comma-separated keywords after
 * KeywordProvider.prepare. Any exception in those steps is swallowed, and the builder is built
 * with whatever was added before the failure. broadcastAdEvent does not depend on the request
 * path.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.stats.StatsReceiver
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest

/**
 * Builds ad requests with the NPA flag and keyword targeting.
 */
object AdRequests {

    @JvmStatic
    fun buildAdRequest(context: Context, adModel: AdProfileModel): AdRequest {
        val builder = AdRequest.Builder()
        try {
            val configManager = CalldoradoApplication.s(context).a
            val preferenceManager = configManager.g()
            val sharedPreferences = preferenceManager.a

            // A missing "advertisingON" key counts as false, so by default the statistic is
            // recorded.
            if (!sharedPreferences.getBoolean("advertisingON", false)) {
                StatsReceiver.j(context, adModel, "ad_dfp_npa_requested", adModel.D)
            }

            // Request non-personalized ads when required
            val singleton = CalldoradoApplication.s(context)
            // Both conditions must hold before "npa" = "1" is added to the AdMob adapter's network
            // extras.
            if (singleton.j() && !configManager.d().u()) {
                val extras = Bundle()
                extras.putString("npa", "1")
                builder.addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
            }

            // prepare runs before getKeywords on every request.
            KeywordProvider.prepare(context)
            val keywords = KeywordProvider.getKeywords(context)
            // A string like "a,b" adds two keywords; entries are not trimmed, so "a, b" adds " b"
            // with its space, and ",," adds empty keywords.
            if (keywords != null && keywords.isNotEmpty()) {
                val array: Array<String> = keywords
                    .split(",").toTypedArray()
                for (key in array) builder.addKeyword(key)
            }

        } catch (ignored: Exception) {
        }

        // This line is reached after success and after a caught exception alike, so the caller
        // always gets a request, possibly without NPA extras or keywords.
        return builder.build()
    }

    @JvmStatic
    fun broadcastAdEvent(context: Context, adEvent: String) {
        val intent = Intent()
        // Setting the package limits delivery to receivers inside this app.
        intent.setPackage(context.packageName)
        intent.action = "com.sdk.event.ad"
        intent.putExtra("adEvent", adEvent)
        context.sendBroadcast(intent)
    }
}
