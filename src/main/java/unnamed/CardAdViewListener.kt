/*
 * Forwards ad-loader callbacks to one CardAdView: f hands the loaded AdResultSet to setAd, and a
 * calls CardAdView.d with the view.
 */
package unnamed

import com.calldorado.ad.AdResultSet
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardAdViewListener(private val view: CardAdView) : com.calldorado.ad.uaY.h78, AdLoadListener {
    override fun a() {
        CardAdView.d(view)
    }

    override fun f(set: AdResultSet) {
        view.setAd(set)
    }
}
