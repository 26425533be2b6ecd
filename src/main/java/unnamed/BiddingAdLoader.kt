/*
 * Requests one native ad through the Google Mobile Ads AdLoader and exposes a LinearLayout as its
 * view. f builds the loader and gives this instance to both a NativeAdLoadedHandler and an
 * AdLoadListener. It places AdChoices top-left, sends the request from AdRequests.buildAdRequest,
 * and can then report the request as a tracking event.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import android.widget.LinearLayout
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.ad.h78
import com.google.android.gms.ads.AdLoader
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdOptions

class BiddingAdLoader(context: Context, adProfileModel: AdProfileModel): h78(context, adProfileModel) {

    var nativeAd: NativeAd? = null
    val container = LinearLayout(context)

    override fun f(context: Context) {
        // When h.w is false, no request is built and nothing is tracked.
        if (!h.w) {
            AdLogger.c("Force no fill")
            return
        }

        DebugLog.i(TAG, "load: started")

        // When h.d(i) is true, the hard-coded unit id replaces h.o.
        val adLoader =
            AdLoader.Builder(i, if (h.d(i)) "ca-app-pub-3940256099942544/2247696110" else h.o)
                .forNativeAd(NativeAdLoadedHandler(this, 1))
                .withAdListener(AdLoadListener(i, this))
                .withNativeAdOptions(
                    NativeAdOptions
                        .Builder()
                        .setAdChoicesPlacement(NativeAdOptions.ADCHOICES_TOP_LEFT)
                        .build()
                )
                .build()

        // If loadAd throws, the exception is only logged and execution still reaches the tracking
        // step.
        try {
            DebugLog.i(TAG, "LOADE NOW")
            adLoader.loadAd(AdRequests.buildAdRequest(i, h))
        } catch (e: Exception) {
            DebugLog.i(TAG, "load: Error occurred while trying to load")
        }
        // Sent only when CalldoradoApplication.s(context).a.g().D is true, even if loadAd threw.
        // The event always names h.o as the unit.
        if (CalldoradoApplication.s(context).a.g().D) e(
            AdTrackingEvent(
                "dfp_open_bidding",
                "ad_requested",
                null,
                null,
                h.o,
                null,
                h.hashCode(),
            )
        )
    }

    override fun h(): Boolean = true

    /**
     * Returns the same container on every call; it is created empty along with the loader.
     */
    override fun i(): ViewGroup = container

    companion object {
        private const val TAG = "BiddingAdLoader"
    }
}
