/*
 * Requests a banner ad through a new AdView when the inherited h.w flag allows it, and attaches a
 * BiddingBannerAdListener to receive its callbacks. It can also report an ad_requested event. h()
 * and i() then report whether that view was created and return the view itself.
 */
package unnamed

import android.content.Context
import android.view.ViewGroup
import com.calldorado.CalldoradoApplication
import com.calldorado.ad.data_models.AdProfileModel
import com.calldorado.ad.h78
import com.google.android.gms.ads.AdView

class BiddingBannerAdLoader(context: Context, adProfileModel: AdProfileModel) : h78(context, adProfileModel) {

    var adView: AdView? = null

    override fun f(context: Context) {
        DebugLog.i("BiddingBannerAdLoader","requestAd: Started")
        // When h.w is false the request stops here with no view, so h() keeps returning false and
        // i() keeps returning null.
        if (!h.w) {
            AdLogger.c("Force no fill")
            return
        }
        DebugLog.i("BiddingBannerAdLoader","load: Start loading")
        adView  = AdView(i).apply {
            // Whenever h.d returns true for the view's context, this fixed unit id replaces h.o.
            adUnitId = if (this@BiddingBannerAdLoader.h.d(this.context)) "ca-app-pub-3940256099942544/6300978111" else this@BiddingBannerAdLoader.h.o
            adListener = BiddingBannerAdListener(this.context,this@BiddingBannerAdLoader)
            DebugLog.i("BiddingBannerAdLoader","LOAD NOW")
            loadAd(
                AdRequests.buildAdRequest(
                    this.context,
                    this@BiddingBannerAdLoader.h
                )
            )
        }

        // The event goes out only when this flag is set, and it carries h.o and the hash code of
        // h.
        if (CalldoradoApplication.s(context).a.g().D) {
            e(
                AdEvent(
                    "dfp_open_bidding",
                    "ad_requested",
                    null,
                    null,
                    h.o,
                    null,
                    h.hashCode()
                )
            )
        }
    }

    override fun h(): Boolean {
        return adView != null
    }

    override fun i(): ViewGroup? {
        return adView
    }

}
