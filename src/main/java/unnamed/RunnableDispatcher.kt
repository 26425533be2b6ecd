/*
 * Runs one of eighteen pieces of work, picked by the type number, on the two objects given at
 * construction. Types 1 to 4 act on the planner's week screens. They capture the hidden parent
 * layout into a bitmap, build the page-curl view's pages, or feed touch events to two gesture
 * detectors. Type 0, types 5 to 16 and the default only cast target and argument and pass them to
 * a static method of another class. The caller must pair each type with objects of the expected
 * classes, or the cast throws ClassCastException when run.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView

import androidx.core.util.Consumer

import com.onesignal.core.activities.PermissionsActivity
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.utils.PageProvider
import com.rallerel.weeklyplanner.view.ui.IndexChangeLogger
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.vungle.ads.InitializationListener
import com.vungle.ads.VungleError
import com.vungle.ads.internal.`BannerAdImpl$adPlayCallback$1`
import com.vungle.ads.internal.BannerAdImpl
import com.vungle.ads.internal.VungleInitializer
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.AdLoaderCallback
import com.vungle.ads.internal.load.`BaseAdLoader$assetDownloadListener$1`
import com.vungle.ads.internal.load.BaseAdLoader
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.persistence.FilePreferences
import com.vungle.ads.internal.platform.AndroidPlatform
import com.vungle.ads.internal.session.UnclosedAdDetector
import com.vungle.ads.internal.ui.VungleWebClient
import com.vungle.ads.internal.util.ActivityManager

import io.appmetrica.analytics.impl.A0
import io.appmetrica.analytics.plugins.PluginErrorDetails

import java.io.Serializable

import kotlin.jvm.internal.Ref

class RunnableDispatcher(val type: Int, val target: Any?, val argument: Any?) : Runnable {
    override fun run() {
        when (type) {
            0 -> PermissionsActivity.a(target as IntArray?, argument as PermissionsActivity?)
            1 -> {
                // These casts smart-cast target and argument for the rest of the branch, so a
                // wrong type throws before any view is touched.
                target as MainFullWeekAct
                argument as Ref.ObjectRef<Bitmap?>
                // The layout is shown only for the capture and set back to GONE at once. The
                // bitmap is handed out through the ObjectRef, since run returns nothing.
                target.binding.parentLayout.visibility = View.VISIBLE
                argument.element = target.captureLayout(target.binding.parentLayout)
                target.binding.parentLayout.visibility = View.GONE
            }

            2 -> {
                target as MainFullWeekAct
                argument as Ref.IntRef
                // Three captures of the same layout become the pages, and a fourth goes into
                // Helper.bitmap. Because addAll appends, Helper.items grows by three on every run
                // of this type.
                val tempbitmap: ArrayList<Bitmap> = ArrayList()
                tempbitmap.add(target.captureLayout(target.binding.parentLayout))
                tempbitmap.add(target.captureLayout(target.binding.parentLayout))
                tempbitmap.add(target.captureLayout(target.binding.parentLayout))
                Helper.bitmap = target.captureLayout(target.binding.parentLayout)
                Helper.items.addAll(tempbitmap)
                target.pageProvider = PageProvider(target, tempbitmap, IndexChangeLogger(target))
                target.binding.curlView.setPageProvider(target.pageProvider)
                target.binding.curlView.setSizeChangedObserver(MultiCallbackAdapter(target, 7))
                // The curl view opens at the index the caller placed in the IntRef. With three
                // pages built, the pages are 0 to 2.
                target.binding.curlView.currentIndex = argument.element
                target.binding.curlView.setBackgroundColor(-0xdfd7d0)
            }

            3 -> {
                val motionEvent = target as MotionEvent?
                argument as MainTwoDaysAct
                // A null event is ignored. Otherwise the same event reaches the plain gesture
                // detector first and then the curl view's detector.
                if (motionEvent != null) {
                    argument.gestureDetector.onTouchEvent(motionEvent)
                    argument.curlViewGestureDetector.onTouchEvent(motionEvent)
                }
            }

            4 -> {
                target as MainTwoDaysAct
                argument as Ref.ObjectRef<Bitmap?>
                // Unlike type 1, this refreshes the days view before making the layout visible, so
                // the capture comes after that refresh.
                target.refreshDaysView()
                target.binding.parentLayout.visibility = View.VISIBLE
                argument.element = target.captureLayout(target.binding.parentLayout)
                target.binding.parentLayout.visibility = View.GONE
            }

            5 -> MainTwoDaysAct.SetupLayoutListener.setupLayoutViews(target as MainTwoDaysAct, argument as MainTwoDaysAct.SetupLayoutListener)
            // From here on, each branch only passes its objects on. The nullable casts let a null
            // target or argument reach the called method unchanged.
            6 -> `BannerAdImpl$adPlayCallback$1`.e(target as BannerAdImpl?, argument as VungleError?)
            7 -> VungleInitializer.b(target as InitializationListener?, argument as VungleError?)
            8 -> VungleInitializer.c(target as VungleInitializer?, argument as InitializationListener?)
            9 -> BaseAdLoader.a(target as BaseAdLoader?, argument as AdLoaderCallback?)
            10 -> `BaseAdLoader$assetDownloadListener$1`.b(target as BaseAdLoader?, argument as DownloadRequest?)
            11 -> TpatSender.b(target as TpatSender?, argument as String?)
            12 -> FilePreferences.a(target as FilePreferences?, argument as Serializable?)
            13 -> AndroidPlatform.a(target as AndroidPlatform?, argument as Consumer<*>?)
            14 -> UnclosedAdDetector.b(target as UnclosedAdDetector?, argument as String?)
            15 -> VungleWebClient.b(target as VungleWebClient?, argument as WebView?)
            16 -> com.vungle.ads.internal.util.ActivityManager.a(target as Context?, argument as ActivityManager?)
            else -> A0.a(target as A0?, argument as PluginErrorDetails?)
        }
    }
}
