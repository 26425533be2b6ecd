/*
 * Receives values pushed to onChanged and routes them by the int type to one of four handlers,
 * each of which casts the held owner and the value to the types that branch expects. Type 0 takes
 * a list; when WeatherFragment has no usable ad yet, it builds an ad view and places it in the ad
 * container. Type 1 hands a WorkInfo to another handler. Type 2, and any other value, parse a
 * picked date string and redraw a week screen or a two-day screen. If type does not match the
 * owner or value, the cast fails with an exception.
 */
package unnamed

import android.util.Log
import android.view.View
import android.widget.LinearLayout
import androidx.lifecycle.Observer
import androidx.work.WorkInfo
import com.appvestor.adssdk.ads.model.ads.AdMobNativeAdModel
import com.appvestor.adssdk.ads.model.ads.ApplovinNativeAdModel
import com.appvestor.adssdk.ads.model.ads.GamMrecAdModel
import com.appvestor.adssdk.ads.model.ads.GamNativeAdModel
import com.appvestor.adssdk.ads.model.ads.NoAdAvailable
import com.calldorado.stats.StatsReceiver
import com.calldorado.ui.aftercall.weather.WeatherFragment
import com.calldorado.util.AdManagerUtils
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct

class LiveDataObserver : Observer<Any?> {

    /**
     * Held untyped and cast in each branch, so one observer class serves owners of unrelated
     * types.
     */
    private val fragment: Any?

    // Selects which owner type and handler this observer serves
    private val type: Int

    constructor(fragment: Any?, type: Int) : super() {
        this.fragment = fragment
        this.type = type
    }

    /**
     * The when branches are exhaustive through else, so an unknown type value is treated as the
     * MainTwoDaysAct case.
     */
    override fun onChanged(t: Any?) {
        when (type) {
            0 -> {
                val adUnit: String
                (fragment as WeatherFragment).let { srcF ->
                    (t as List<*>).let { nativeArray ->
                        if ((srcF.s == null || srcF.s is NoAdAvailable) && nativeArray.isNotEmpty()) {
                            // The ad is taken from srcF.b.x rather than from the list, and it
                            // replaces the empty or placeholder value.
                            srcF.s = srcF.b.x.nativeAd

                            // The !! throws if srcF.b.x.nativeAd was null.
                            adUnit = srcF.s!!.adUnit

                            // All three calls send the same adUnit under different event labels.
                            StatsReceiver.e(
                                srcF.k, "ActivityFillOld", adUnit
                            )
                            StatsReceiver.e(
                                srcF.k, "ActivityFill", adUnit
                            )
                            StatsReceiver.e(
                                srcF.k, "ActivityFill_weather", adUnit
                            )

                            // view stays null for any model not matched below, including
                            // NoAdAvailable, so nothing is added.
                            var view: View? = null
                            when (val it = srcF.s) {
                                is ApplovinNativeAdModel -> {
                                    // An existing view is reused. Otherwise one is built from
                                    // it.ad, or null when there is no ad. StatsReceiver.b is
                                    // called only on paths that end with a view.
                                    view = if (it.view == null) {
                                        if (it.ad != null) {
                                            it.ad!!.let { ad ->
                                                srcF.layoutInflater
                                                val customRenderedApplovinAdView =
                                                    AdManagerUtils.a(
                                                        srcF.k, ad
                                                    )
                                                if (customRenderedApplovinAdView != null) {
                                                    // Runs only when AdManagerUtils.a returned a view;
                                                    // that same view becomes the result of the let.
                                                    srcF.b.x.renderCustomTemplate(
                                                        customRenderedApplovinAdView, ad
                                                    )

                                                    StatsReceiver.b(
                                                        srcF.k,
                                                        "applovin_open_bidding",
                                                        adUnit
                                                    )
                                                }
                                                customRenderedApplovinAdView
                                            }

                                        } else {
                                            null
                                        }
                                    } else {
                                        StatsReceiver.b(
                                            srcF.k, "applovin_open_bidding", adUnit
                                        )
                                        it.view
                                    }
                                }
                                is GamNativeAdModel -> {
                                    view = AdManagerUtils.b(
                                        it.ad, srcF.layoutInflater
                                    )

                                    StatsReceiver.b(
                                        srcF.k, "dfp", adUnit
                                    )
                                }
                                is GamMrecAdModel -> {
                                    // This model already holds a ready view, so no inflation is
                                    // needed.
                                    view = it.adManagerAdView

                                    StatsReceiver.b(
                                        srcF.k, "dfp", adUnit
                                    )
                                }
                                is AdMobNativeAdModel -> {
                                    view = AdManagerUtils.b(
                                        it.ad, srcF.layoutInflater
                                    )

                                    StatsReceiver.b(
                                        srcF.k, "admob", adUnit
                                    )
                                }
                            }


                            // The container is filled only while it has no children, so repeated
                            // emissions never stack a second ad.
                            if (view != null) {
                                if (srcF.l.findViewById<LinearLayout>(R.id.ad_container).childCount == 0) {
                                    srcF.l.findViewById<LinearLayout>(
                                        R.id.ad_container
                                    ).addView(view)
                                }
                            }
                        }
                    }
                }
            }
            // The WorkInfo and owner go through com.microsoft.clarity.f.p.m.a, and that result is
            // passed to com.microsoft.clarity.m.f.b; this branch adds no checks of its own.
            1 -> {
                (fragment as com.microsoft.clarity.f.p).let { srcF ->
                    (t as WorkInfo).let { workInfo ->
                        com.microsoft.clarity.m.f.b(com.microsoft.clarity.f.p.m.a(srcF, workInfo))
                    }
                }
            }

            2 -> {
                (fragment as MainFullWeekAct).let { srcF ->
                    (t as String?).let { selectedDate ->
                        if (selectedDate != null) {
                            Log.e("DDD", "print selected date - $selectedDate")
                            // The expected format is day, month and year joined by ",,,". Fewer
                            // than three parts throws an index exception, and non-numeric parts
                            // throw NumberFormatException.
                            val dateParts = selectedDate.split(",,,")
                            val year = dateParts[2].toInt()
                            // A month part of 1 becomes 0 here, because the set call below takes a
                            // zero-based month.
                            val month = dateParts[1].toInt() - 1
                            val day = dateParts[0].toInt()

                            srcF.calendar.set(year, month, day)
                            srcF.today = srcF.calendar
                            // The offset the swipes built is dropped, so the picked date's week shows.
                            srcF.weekOffset = 0



                            // Both redraw calls run only after calendar, today and weekOffset hold
                            // the new date.
                            srcF.populateWeekDays()
                            srcF.updateDaysNotes()
                        }
                    }
                }
            }


            else -> {
                (fragment as MainTwoDaysAct).let { srcF ->
                    (t as String?).let { selectedDate ->
                        if (selectedDate != null) {
                            Log.e("DDD", "print selected date - $selectedDate")
                            val dateParts = selectedDate.split(",,,")
                            val year = dateParts[2].toInt()
                            val month = dateParts[1].toInt() - 1
                            val day = dateParts[0].toInt()

                            srcF.calendar.set(year, month, day)
                            srcF.currentDate = srcF.calendar
                            // As in the full-week branch, any swipe offset is cleared so that the
                            // picked date's week is shown.
                            srcF.weekOffset = 0

                            // The display is updated before the notes are loaded, matching the
                            // order used for the week screen.
                            srcF.updateWeekDisplay()
                            srcF.loadDayNotes()
                        }
                    }
                }
            }

        }
    }
}
