/*
 * Turns an AdMob paid-event value into a flat analytics bundle and sends it on. trackAdImpression
 * is the entry point: it derives the source network, a precision label and the revenue in currency
 * units, then builds the bundle with buildImpressionBundle. With an unknown precision it reports
 * only an error event. Otherwise it passes the bundle to sendImpressionEvents and then makes a
 * final StatsReceiver.p call. Bundles given to StatsReceiver.p are copies with the version key
 * removed; the bundle given to sendImpressionEvents keeps it.
 */
package unnamed

import android.content.Context
import android.os.Bundle

import androidx.core.os.bundleOf

import com.calldorado.stats.StatsReceiver
import com.calldorado.util.IntentUtil
import com.google.android.gms.ads.AdValue
import com.google.android.gms.ads.nativead.NativeAd

/**
 * Handles revenue tracking and Firebase analytics for ad impressions.
 */
object AdAnalytics {

    /**
     * Revenue and currency are each stored under two keys ("value"/"av_revenue",
     * "currency"/"av_currency"), so readers can use either name; the last two entries are
     * constants, not parameters.
     */
    @JvmStatic
    fun buildImpressionBundle(
        adPlatform: String,
        network: String,
        adFormat: String,
        adName: String,
        value: Double,
        precision: String,
        currencyCode: String
    ) = bundleOf(
        "ad_platform" to adPlatform,
        "ad_source" to network,
        "ad_format" to adFormat,
        "ad_unit_name" to adName,
        "value" to value,
        "av_revenue" to value,
        "precision" to precision,
        "currency" to currencyCode,
        "av_currency" to currencyCode,
        "appvestor_source" to "caller_sdk",
        "appvestor_version" to "8.1.8.3839"
    )

    // Same bundle sent under multiple event names
    @JvmStatic
    fun sendImpressionEvents(context: Context, bundle: Bundle) {
        // There are five calls in order: i = 0 uses "av_ad_impression", and i = 1 to 4 give
        // "av_ad_impression_2" through "av_ad_impression_5"; the same Bundle instance goes to
        // every call.
        for (i in 0 until 5) {
            IntentUtil.f(
                context,
                if (i == 0) "av_ad_impression" else "av_ad_impression_${i + 1}",
                IntentUtil.EXTERNAL_BROADCAST_TYPE.firebase,
                null,
                bundle
            )
        }
    }

    @JvmStatic
    fun trackAdImpression(
        context: Context,
        adUnitInfo: AdUnitInfo,
        adValue: AdValue?,
        ad: NativeAd?,
        description: String?,
        adTypeName: String?
    ) {
        // A null value ends the call with nothing reported, not even the error event.
        if (adValue == null) return

        // This is an empty string when the ad, its response info or the loaded adapter info is
        // absent, so the bundle never holds null for the source.
        val network = ad?.responseInfo?.loadedAdapterResponseInfo?.adSourceName ?: ""
        // Each known precision constant maps to its name; any other value becomes "UNKNOWN", which
        // selects the error path below.
        val precision = when (adValue.precisionType) {
            AdValue.PrecisionType.ESTIMATED -> "ESTIMATED"
            AdValue.PrecisionType.PUBLISHER_PROVIDED -> "PUBLISHER_PROVIDED"
            AdValue.PrecisionType.PRECISE -> "PRECISE"
            else -> "UNKNOWN"
        }
        // valueMicros is in millionths of the currency unit, so 2500 micros become 0.0025.
        val bundle = buildImpressionBundle(
            adUnitInfo.adPlatform,
            network,
            adTypeName ?: "",
            description ?: "",
            adValue.valueMicros.toDouble() / 1_000_000,
            precision,
            adValue.currencyCode
        )

        // Unknown precision stops here: only the error event is recorded, and neither the numbered
        // events nor the normal impression event is sent.
        if (precision == "UNKNOWN") {
            // The Bundle copy constructor keeps the removal from touching bundle itself.
            val errorBundle = Bundle(bundle)
            errorBundle.remove("appvestor_version")
            StatsReceiver.p(context, "av_ad_impression_error", errorBundle)
            return
        }

        // The numbered events go out before the stats call and still carry the version key.
        sendImpressionEvents(context, bundle)
        // Don't send AppVestor version to analytics
        val analyticsBundle = Bundle(bundle)
        analyticsBundle.remove("appvestor_version")
        StatsReceiver.p(context, "av_ad_impression", analyticsBundle)
    }
}
