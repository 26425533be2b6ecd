/*
 * Mode 0 shows the CardAdView and calls view.i.b(view.c); any other mode sets it GONE and calls
 * view.i.a(view.c).
 */
package unnamed

import android.view.View
import com.calldorado.ui.aftercall.ad_card.CardAdView

class CardVisibilityRunnable(val view: CardAdView, val mode: Int): Runnable {
    override fun run() {
        when(mode) {
            0 -> {
                view.visibility = View.VISIBLE
                view.i.b(view.c)
            }
            else -> {
                view.visibility = View.GONE
                view.i.a(view.c)
            }
        }
    }
}
