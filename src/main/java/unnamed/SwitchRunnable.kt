/*
 * Dispatches one Runnable class over unrelated deferred actions for AppLovin, Calldorado, the
 * Facebook SDK, Guava, a datatransport job service and Clarity code. type selects the branch, and
 * target and arg are cast to that branch's types only when run, so a mismatched pair fails with a
 * ClassCastException at run time. Types 2 and 3 work as a pair: type 2 builds a bitmap and posts a
 * new type 3 instance to the main looper, which hands the bitmap to the callback. Any type not
 * listed, including a negative one, reaches the WebView branch.
 */
package unnamed

import android.app.Activity
import android.app.job.JobParameters
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.applovin.mediation.adapters.AppLovinAdapterAdViewListener
import com.applovin.sdk.AppLovinAd
import com.calldorado.Calldorado
import com.calldorado.receivers.ForegroundService
import com.calldorado.util.AppUtils
import com.facebook.AccessToken
import com.facebook.AccessTokenManager
import com.facebook.GraphRequest
import com.facebook.GraphRequestBatch
import com.facebook.ProgressOutputStream
import com.facebook.appevents.AccessTokenAppIdPair
import com.facebook.appevents.AppEvent
import com.facebook.appevents.AppEventQueue
import com.facebook.appevents.AppEventsLoggerImpl
import com.facebook.appevents.SessionEventsState
import com.facebook.appevents.aam.MetadataViewObserver
import com.facebook.appevents.codeless.CodelessLoggingEventListener
import com.facebook.appevents.codeless.ViewIndexer
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.ondeviceprocessing.OnDeviceProcessingManager
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.internal.FetchedAppSettings
import com.facebook.login.widget.LoginButton
import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService
import com.google.common.base.Supplier
import com.google.common.util.concurrent.Callables
import com.google.firebase.crashlytics.internal.metadata.UserMetadata
import com.microsoft.clarity.models.ingest.BaseWebViewEvent
import com.microsoft.clarity.models.ingest.WebViewAnalyticsEvent
import com.microsoft.clarity.models.ingest.WebViewMutationEvent
import com.microsoft.clarity.models.ingest.analytics.AnalyticsEvent
import com.microsoft.clarity.models.ingest.analytics.VisibilityEvent
import com.microsoft.clarity.models.observers.ScreenMetadata
import com.microsoft.clarity.models.observers.UserInteraction
import java.util.TimerTask
import java.util.concurrent.ScheduledFuture

/** Runs one of several deferred actions, chosen by [type], on [target] and [arg]. */
class SwitchRunnable(val type: Int, val target: Any, val arg: Any): Runnable {
    override fun run() {
        when (type) {
            0 -> {
                AppLovinAdapterAdViewListener.a(target as AppLovinAdapterAdViewListener, arg as AppLovinAd)
            }
            1 -> {
                val service = target as ForegroundService
                val intent = arg as Intent
                // ContextCompat calls startForegroundService on API 26 and later and startService
                // before that.
                ContextCompat.startForegroundService(service, intent)
            }
            2 -> {
                val context = target as Context
                val iconLoadedAsyncCallback = arg as AppUtils.IconLoadedAsyncCallback

                // bitmap stays null if AppUtils.c or the scaling throws, or if decoding the bytes
                // yields null; each of these cases reaches the fallback below.
                var bitmap: Bitmap? = null
                try {
                    val xmlAttributes = AppUtils.c(context)

                    val logoDecodeBmp = BitmapFactory.decodeByteArray(xmlAttributes, 0, xmlAttributes.size)
                    if (logoDecodeBmp != null) {
                        // Scaled to exactly 100 by 100 with filtering, whatever the source aspect
                        // ratio.
                        bitmap = Bitmap.createScaledBitmap(logoDecodeBmp, 100, 100, true)
                    } else {
                        DebugLog.i("Util", "xmlAttributes.getLogo() logoDecodeBmp is null!")
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The fallback calls Calldorado.d with the "wic_app_icon_load_error" key. If the
                // decode still yields null, it ends with a blank 100 by 100 ARGB_8888 bitmap, so a
                // non-null bitmap is always posted.
                if (bitmap == null) {
                    Calldorado.d(context, "wic_app_icon_load_error")
                    bitmap = BitmapFactory.decodeByteArray(ByteArray(0), 0, 0, BitmapFactory.Options())
                    if (bitmap == null) {
                        bitmap = Bitmap.createBitmap(100, 100, Bitmap.Config.ARGB_8888)
                    }
                }
                // The callback then runs on the main thread through a new type 3 instance,
                // whichever thread ran this branch.
                Handler(Looper.getMainLooper()).post(SwitchRunnable(3 , iconLoadedAsyncCallback, bitmap))

            }
            3 -> {
                (target as AppUtils.IconLoadedAsyncCallback).a(arg as Bitmap)
            }
            4 -> {
                AccessTokenManager.a(target as AccessTokenManager, arg as AccessToken.AccessTokenRefreshCallback)
            }
            5 -> {
                GraphRequest.Companion.b(target as ArrayList<GraphRequest>, arg as GraphRequestBatch)
            }
            6 -> {
                ProgressOutputStream.a(target as GraphRequestBatch.Callback, arg as ProgressOutputStream)
            }
            7 -> {
                AppEventQueue.f(target as AccessTokenAppIdPair, arg as SessionEventsState)
            }
            8 -> {
                val accessTokenAppIdPair = target as AccessTokenAppIdPair
                AppEventQueue.c(accessTokenAppIdPair, arg as AppEvent)
            }
            9 -> {
                AppEventsLoggerImpl.Companion.b(target as Context, arg as AppEventsLoggerImpl)
            }
            10 -> {
                MetadataViewObserver.a(target as View, arg as MetadataViewObserver)
            }
            11 -> {
                // target carries the event name and arg the Bundle; they are passed to
                // CodelessLoggingEventListener.a in the reverse order.
                val eventName = target as String
                CodelessLoggingEventListener.a(arg as Bundle, eventName)
            }
            12 -> {
                ViewIndexer.b(target as ViewIndexer, arg as TimerTask)
            }
            13 -> {
                ViewIndexer.a(target as String, arg as ViewIndexer)
            }
            14 -> {
                InAppPurchaseBillingClientWrapper.a(target as InAppPurchaseBillingClientWrapper, arg as Runnable)
            }
            15 -> {
                OnDeviceProcessingManager.b(target as String, arg as AppEvent)
            }
            16 -> {
                Task.Companion.a(target as ScheduledFuture<*>, arg as TaskCompletionSource<*>)
            }
            17 -> {
                LoginButton.d(target as LoginButton, arg as FetchedAppSettings)
            }
            18 -> {
                LoginButton.b(target as String, arg as LoginButton)
            }
            19 -> {
                val service = target as JobInfoSchedulerService
                val parameters = arg as JobParameters

                // Reports the job as finished with needsReschedule set to false.
                service.jobFinished(parameters, false)
            }
            20 -> {
                // These bare casts smart-cast target and arg for the rest of the branch; an arg
                // that is not a Runnable throws here.
                target as Supplier<String>
                arg as Runnable

                // Renames the current thread to the Supplier's value while arg runs, using Guava's
                // private Callables.trySetName. The old name is restored in finally only if the
                // first rename returned true. For example, a thread named pool-1-thread-2 whose
                // supplier gives worker runs arg as worker, then is named pool-1-thread-2 again,
                // even if arg throws.
                val currentThread = Thread.currentThread()
                val oldName = currentThread.name
                val restoreName = PrivateAccess.call(Callables::class.java, "trySetName", null, target.get(), currentThread) as Boolean
                try {
                    arg.run()
                } finally {
                    if (restoreName) {
                        PrivateAccess.call(Callables::class.java, "trySetName", null, oldName, currentThread)
                    }
                }
            }
            21 -> {
                UserMetadata.b(target as UserMetadata, arg as List<*>)
            }
            // Sets F to true and stores arg as G; the cast on the first statement lets the second
            // use target directly.
            22 -> {
                (target as com.microsoft.clarity.f.e).F = true
                target.G = arg as Function1<Activity, Unit>
            }
            23 -> {
                val owner = target as com.microsoft.clarity.f.e
                val activity = arg as Activity
                // Builds screen metadata from the activity and owner.C. It then appends a
                // "visible" VisibilityEvent, stamped with the wall-clock time, to owner.q.
                val metaData = ScreenMetadata.Companion.create(activity, owner.C)
                val visibilityEvent =
                    VisibilityEvent(System.currentTimeMillis(), metaData, "visible")
                owner.q.add(UserInteraction(visibilityEvent))
            }
            24 -> {
                val owner = target as com.microsoft.clarity.f.o
                val event = arg as AnalyticsEvent
                com.microsoft.clarity.m.f.a(
                    com.microsoft.clarity.f.o.a(owner, event),
                    com.microsoft.clarity.f.o.b(owner),
                    null,
                    10
                )
            }
            25 -> {
                val owner = target as com.microsoft.clarity.f.o
                val event = arg as WebViewMutationEvent
                // Mutation events pass through owner.h.d before being serialized with owner.d_3
                // and go to owner.b tagged Playback. The type 26 branch serializes analytics
                // events directly and tags them Analytics.
                val serializedEvent = owner.h.d(event).serialize(owner.d_3)
                owner.b.a(serializedEvent, com.microsoft.clarity.k.d.Playback)
            }
            26 -> {
                val owner = target as com.microsoft.clarity.f.o
                val event: BaseWebViewEvent = arg as WebViewAnalyticsEvent
                val serializedEvent = event.serialize(owner.d_3)
                owner.b.a(serializedEvent, com.microsoft.clarity.k.d.Analytics)
            }
            27 -> {
                val liveData = target as LiveData<*>
                val owner = arg as com.microsoft.clarity.f.p
                com.microsoft.clarity.m.f.b(com.microsoft.clarity.f.p.m(liveData, owner), null, null, 30)
            }
            28 -> {
                val lifecycleCallbacks = target as com.microsoft.clarity.g.i
                arg as Activity
                // Calls onActivityResumed directly with the activity given as arg.
                lifecycleCallbacks.onActivityResumed(arg)
            }
            else -> {
                (target as WebView).evaluateJavascript(
                    (arg as com.microsoft.clarity.g.k).o,
                    null
                )
            }
        }
    }
}
