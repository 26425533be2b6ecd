/*
 * Stores an integer index with two untyped values and reuses them for three unrelated callback
 * interfaces, casting the values to whatever each callback expects. An activity result forwards
 * all three plus the result pair to DialogPresenter.a. A critical-section execute passes the
 * TransportContext and index + 1 to the Uploader's d member. An ad result shows or hides a
 * LinearLayout inside a NewsItemLayout. Each callback casts first and second itself, so values of
 * the wrong type throw ClassCastException when that callback runs.
 */
package unnamed

import android.util.Pair
import android.view.View
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultCallback
import com.calldorado.ad.AdResultSet
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.news.bottomsheet.NewsItemLayout
import com.facebook.CallbackManager
import com.facebook.internal.DialogPresenter
import com.google.android.datatransport.runtime.TransportContext
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import kotlin.jvm.internal.Ref

class AdCallbackHandler(
    val index: Int,
    val first: Any,
    val second: Any
) : ActivityResultCallback<Any?>, SynchronizationGuard.CriticalSection<Any?>, AdLoadListener {

    /**
     * Takes the arguments in a different order and with concrete types, then stores them in the
     * primary constructor's index, first and second slots.
     */
    constructor(first: CallbackManager, index: Int, second: Ref.ObjectRef<*>)
            : this(
        index,
        first,
        second,
    )

    override fun onActivityResult(result: Any?) {
        DialogPresenter.a(
            first as CallbackManager,
            index,
            second as Ref.ObjectRef<*>,
            result as Pair<*, *>
        )
    }

    override fun execute(): Any? {
        (first as Uploader).d.a(
            second as TransportContext,
            index + 1
        )
        // The critical section yields no value; its only effect is the call on the Uploader member
        // above.
        return null
    }

    override fun onAdResult(adResultSet: AdResultSet?) {
        val newsItemLayout = first as NewsItemLayout
        val linearLayoutAd = second as LinearLayout

        // A null result and a result whose c flag is false are handled the same way: the ad
        // container collapses, so no empty slot stays visible.
        if(adResultSet == null){
            DebugLog.i("NewsItemLayout", "adResultSet is null..returning")
            linearLayoutAd.visibility = View.GONE
            return
        } else if(adResultSet.c == false){
            DebugLog.i("NewsItemLayout", "adResultSet does not have a fill..returning")
            linearLayoutAd.visibility = View.GONE
            return
        }

        DebugLog.i("NewsItemLayout", "loadAd: $index")
        linearLayoutAd.visibility = View.VISIBLE
        // The stats event name embeds index, so index 3 gives live_news_card_ad_loaded_expand_3.
        StatsReceiver.q(
            newsItemLayout.context,
            "live_news_card_ad_loaded_expand_$index",
            null
        )
        // Old children are cleared before the add, so repeated results replace the ad view instead
        // of stacking copies.
        linearLayoutAd.removeAllViews()
        linearLayoutAd.addView(adResultSet.b.i())
    }
}
