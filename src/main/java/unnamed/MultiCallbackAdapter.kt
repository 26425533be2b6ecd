/*
 * Lets one object stand in for many callback types from Firebase, Vungle, AppMetrica, OkHttp and
 * the curl view, forwarding each callback to a static method that takes delegate. Where one
 * interface has several possible targets, kind picks the target. Delegate is cast to the type that
 * target needs only when the callback fires, so a mismatched delegate or kind throws
 * ClassCastException at that moment rather than at construction. Callbacks that do not read kind
 * always use a single target.
 */
package unnamed

import android.app.usage.UsageStatsManager
import android.location.LocationManager
import android.view.View
import com.google.android.datatransport.Transformer
import com.google.android.gms.appset.AppSetIdInfo
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.common.Utils
import com.google.firebase.crashlytics.internal.concurrency.CrashlyticsWorker
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler
import com.google.firebase.sessions.EventGDTLogger
import com.google.firebase.sessions.SessionEvent
import com.rallerel.weeklyplanner.utils.harismcurlview.CurlView
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.vungle.ads.BannerView
import com.vungle.ads.NativeAd
import com.vungle.ads.VungleBannerView
import com.vungle.ads.internal.ImpressionTracker
import com.vungle.ads.internal.platform.AndroidPlatform
import io.appmetrica.analytics.coreapi.internal.backport.FunctionWithThrowable
import io.appmetrica.analytics.coreapi.internal.servicecomponents.ActivationBarrierCallback
import io.appmetrica.analytics.impl.F2
import io.appmetrica.analytics.impl.I5
import java.util.concurrent.CountDownLatch
import okhttp3.Call
import okhttp3.EventListener

/**
 * delegate is the object each callback is forwarded to. kind is read only by onImpression,
 * then(task) and apply.
 */
class MultiCallbackAdapter(
    private val delegate: Any,
    private val kind: Int,
) : Continuation<Any?, Any?>, SuccessContinuation<Any?, Any?>,
    Transformer<Any?, Any?>, CurlView.SizeChangedObserver,
    ImpressionTracker.ImpressionListener, OnSuccessListener<Any?>,
    FunctionWithThrowable<Any?, Any?>, ActivationBarrierCallback,
    EventListener.Factory {

    override fun onWaitFinished() {
        I5.a(delegate as I5)
    }

    /**
     * Returns delegate itself for every call, so all calls share one EventListener instance.
     */
    override fun create(call: Call): EventListener {
        return delegate as EventListener
    }

    /**
     * Landscape (width > height) uses view mode 2 with margins of 0.05. Portrait or square uses
     * mode 1 with margins of 0.1. For example, 1920x1080 gives mode 2, and 1080x1080 gives mode 1.
     */
    override fun onSizeChanged(width: Int, height: Int) {
        val activity = delegate as MainFullWeekAct
        if (width > height) {
            activity.binding.curlView.setViewMode(2)
            activity.binding.curlView.setMargins(0.05f, 0.05f)
        } else {
            activity.binding.curlView.setViewMode(1)
            activity.binding.curlView.setMargins(0.1f, 0.1f)
        }
    }

    override fun onSuccess(result: Any?) {
        AndroidPlatform.b(delegate as AndroidPlatform, result as AppSetIdInfo)
    }

    /**
     * Kind 8 goes to BannerView and kind 9 to NativeAd. Any other kind goes to VungleBannerView.
     */
    override fun onImpression(view: View) {
        when (kind) {
            8 -> BannerView.a(delegate as BannerView, view)
            9 -> NativeAd.c(delegate as NativeAd, view)
            else -> VungleBannerView.a(delegate as VungleBannerView, view)
        }
    }

    /**
     * Kind 0 goes to SessionReportingCoordinator, kind 1 passes delegate as a CountDownLatch to
     * Utils, and kinds 2 and 3 go to CrashlyticsWorker. Any other kind, including 4, goes to
     * FirebaseRemoteConfig with delegate as a Task.
     */
    override fun then(task: Task<Any?>): Any? {
        return when (kind) {
            0 -> SessionReportingCoordinator.a(delegate as SessionReportingCoordinator, task)
            1 -> Utils.a(delegate as CountDownLatch, task)
            2 -> CrashlyticsWorker.a(delegate as Runnable, task)
            3 -> CrashlyticsWorker.c(delegate as SuccessContinuation<*, *>, task)
            else -> FirebaseRemoteConfig.h(delegate as Task<*>, task)
        }
    }

    /**
     * This then overload is the SuccessContinuation one. It ignores kind and needs delegate to be
     * a FetchResponse and result to be a ConfigContainer. The unchecked cast of the returned Task
     * is suppressed.
     */
    @Suppress("UNCHECKED_CAST")
    override fun then(result: Any?): Task<Any?> {
        return ConfigFetchHandler.b(delegate as ConfigFetchHandler.FetchResponse, result as ConfigContainer) as Task<Any?>
    }

    /**
     * Kind 6 passes a SessionEvent to EventGDTLogger and kind 12 passes a UsageStatsManager to F2.
     * Any other kind passes a LocationManager. The input must match the type of the chosen branch,
     * or the cast throws.
     */
    override fun apply(input: Any?): Any? = when (kind) {
        6 -> EventGDTLogger.a(delegate as EventGDTLogger, input as SessionEvent)
        12 -> F2.c(delegate as io.appmetrica.analytics.impl.e2, input as UsageStatsManager)
        else -> io.appmetrica.analytics.location.impl.u.a(
            delegate as io.appmetrica.analytics.location.impl.u,
            input as LocationManager
        )
    }

}
