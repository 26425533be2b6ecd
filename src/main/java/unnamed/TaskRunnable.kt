/*
 * Packs a numeric kind, a target and two arguments into a Runnable whose run() casts them
 * according to kind and passes them to a specific library routine. Most kinds are one-call
 * forwards into library internals, some of them reached through PrivateAccess. Kind 2 repeats the
 * Processor's completion handling for a finished worker, and kind 5 fills a NewsCardLayout from a
 * news item. The public constructors only reorder the parameters, except the ImageLoader one,
 * which fixes kind at 19. Unlisted kinds fall to the final branch, and arguments of the wrong type
 * throw ClassCastException inside run().
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import android.app.Application
import android.os.Bundle
import android.view.View
import androidx.room.QueryInterceptorDatabase
import androidx.work.Logger
import androidx.work.impl.ExecutionListener
import androidx.work.impl.Processor
import androidx.work.impl.WorkerWrapper
import androidx.work.impl.model.WorkSpec
import com.applovin.sdk.AppLovinPostbackListener
import com.calldorado.ui.news.NewsCardLayout
import com.calldorado.ui.news.data.NewsItemKotlin
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.google.android.gms.common.util.BiConsumer
import com.google.common.util.concurrent.ListenableFuture
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler
import com.microsoft.clarity.ClarityConfig
import com.microsoft.clarity.a.`d$a`
import com.microsoft.clarity.a.`d$b`
import com.onesignal.core.internal.application.impl.ApplicationService
import com.rallerel.weeklyplanner.R
import com.vungle.ads.internal.downloader.AssetDownloadListener
import com.vungle.ads.internal.downloader.AssetDownloader
import com.vungle.ads.internal.downloader.DownloadRequest
import com.vungle.ads.internal.load.DefaultAdLoader
import com.vungle.ads.internal.load.`DefaultAdLoader$fetchAdMetadata$1`
import com.vungle.ads.internal.load.`MraidJsLoader$downloadJs$1$2`
import com.vungle.ads.internal.model.Placement
import com.vungle.ads.internal.network.Response
import com.vungle.ads.internal.network.TpatSender
import com.vungle.ads.internal.util.ImageLoader
import io.appmetrica.analytics.impl.A0
import io.appmetrica.analytics.plugins.PluginErrorDetails
import java.io.File
import java.util.ArrayList
import java.util.concurrent.Callable
import java.util.concurrent.ExecutionException
import kotlin.jvm.functions.Function1

/**
 * The primary constructor is private, so callers must use a public overload that takes target
 * first.
 */
class TaskRunnable private constructor(
    val kind: Int,
    val target: Any?,
    val firstArg: Any?,
    val secondArg: Any?
    ) : Runnable {

    constructor(target: Any?, firstArg: Any?, kind: Int, secondArg: Any?) : this(kind, target, firstArg, secondArg)

    /**
     * Has the same shape as the overload above but with firstArg typed String?, so calls that pass
     * a String resolve to this more specific signature.
     */
    constructor(target: Any?, firstArg: String?, kind: Int, secondArg: Any?) : this(kind, target, firstArg, secondArg)

    /**
     * Fixes kind at 19 so the ImageLoader branch always gets a String and a function in the slots
     * it casts.
     */
    constructor(firstArg: String, target: ImageLoader, secondArg: Function1<*, *>) : this(19, target, firstArg, secondArg)

    override fun run() {
        when (kind) {
            // Kinds 0 and 1 call Room's private query and execSQL lambdas by name through
            // PrivateAccess; kind 0 passes the bind arguments as an array and kind 1 as a list.
            0 -> PrivateAccess.call(
                QueryInterceptorDatabase::class.java, "query\$lambda\$7", null,
                target as QueryInterceptorDatabase,
                firstArg as String,
                secondArg as Array<Any?>
            )
            1 -> PrivateAccess.call(
                QueryInterceptorDatabase::class.java, "execSQL\$lambda\$12", null,
                target as QueryInterceptorDatabase,
                firstArg as String,
                secondArg as List<Any?>
            )
            2 -> {
                val processor: Processor = target as Processor
                val future: ListenableFuture<*> = firstArg as ListenableFuture<*>
                val workerWrapper: WorkerWrapper = secondArg as WorkerWrapper
                // Defaults to true, so an interrupted or failed future still reports that the work
                // needs rescheduling.
                var needsReschedule = true
                try {
                    // get() blocks the running thread until the worker's future has finished.
                    needsReschedule = future.get() as Boolean
                } catch (e: InterruptedException) {
                } catch (e: ExecutionException) {
                }
                // Lookup, conditional removal and listener notification all happen while holding
                // the processor's lock, so code that takes the same lock sees them as one step.
                synchronized(PrivateAccess.get(Processor::class.java, "mLock", processor)!!) {
                    val workSpecId: String = (PrivateAccess.get(WorkerWrapper::class.java, "mWorkSpec", workerWrapper) as WorkSpec).id
                    val enqueuedWork = PrivateAccess.get(Processor::class.java, "mEnqueuedWorkMap", processor) as MutableMap<String, WorkerWrapper>
                    val current: WorkerWrapper? = enqueuedWork[workSpecId]
                    // Only clean up if the finished wrapper is still the registered one
                    if (current === workerWrapper) {
                        enqueuedWork.remove(workSpecId)
                    }
                    Logger.get().debug(
                        PrivateAccess.get(Processor::class.java, "TAG", null) as String,
                        processor.javaClass.simpleName + " " + workSpecId + " executed; reschedule = " + needsReschedule
                    )
                    // Every outer listener is notified with the same flag, even when the wrapper
                    // was stale and nothing was removed.
                    for (executionListener in PrivateAccess.get(Processor::class.java, "mOuterListeners", processor) as List<ExecutionListener>) {
                        executionListener.onExecuted(workSpecId, needsReschedule)
                    }
                }
            }
            3 -> com.applovin.impl.adview.a_2.m(
                target as com.applovin.impl.adview.a_2,
                firstArg as String,
                secondArg as String
            )
            4 -> com.applovin.impl.sdk.network.b.e(
                target as com.applovin.impl.sdk.network.b,
                firstArg as com.applovin.impl.sdk.network.d,
                secondArg as AppLovinPostbackListener
            )
            5 -> {
                val target = target as NewsCardLayout
                val heading: String? = firstArg as String?
                val newsItem: NewsItemKotlin? = secondArg as NewsItemKotlin?

                if (newsItem != null) {

                    // When an item is present, the ad container inside c is hidden before the
                    // item's text fills the card.
                    target.c.findViewById<View>(R.id.linearLayoutAdNewsCard).visibility = View.GONE

                    target.o = newsItem

                    // m selects where the text goes: true puts heading into d and newsItem.b into
                    // f, while false puts b into d and c into f, leaving heading unused.
                    when (target.m) {
                        true -> {
                            target.d.text = heading
                            target.f.text = newsItem.b
                        }
                        else -> {
                            target.d.text = newsItem.b
                            target.f.text = newsItem.c
                        }
                    }

                    // If parsing or converting g throws, the raw g is shown instead, so malformed
                    // content still appears as plain text.
                    target.h.text = try {
                        val unEscapedContent = NewsItemUtils.parse(newsItem.g)
                        NewsItemUtils.toDisplayText(unEscapedContent, target.l)
                    } catch (e: Exception) {
                        newsItem.g
                    }

                    target.i.text = newsItem.k.a

                    // Clicks on i are handled by DispatchingClickListener kind 8, which receives
                    // this card and the item.
                    target.i.setOnClickListener(
                        DispatchingClickListener(
                            8,
                            target, newsItem
                        )
                    )

                    NewsItemUtils.loadImage(
                        target.l,
                        newsItem.f,
                        target.g,
                        target.p,
                        newsItem.l
                    )

                    target.q.visibility = View.VISIBLE


                } else {

                    // With no item, the whole card is hidden and n, when non-null, is called with
                    // b.
                    target.visibility = View.GONE

                    target.n?.a(target.b)
                }

            }
            6 -> {
                val cancellationToken: CancellationToken = target as CancellationToken
                val taskCompletionSource: TaskCompletionSource<*> = firstArg as TaskCompletionSource<*>
                val callable: Callable<*> = secondArg as Callable<*>
                // The token, completion source and callable go to Task.Companion.f together in one
                // call on the thread running this runnable.
                Task.Companion.f(cancellationToken, taskCompletionSource, callable)
            }
            7 -> {
                // The bare casts narrow firstArg and secondArg by smart cast, and they throw
                // before the handler is reached if the types differ; kind 8 below works the same
                // way.
                firstArg as LoginClient.Request
                secondArg as Bundle?
                CustomTabLoginMethodHandler.a(
                    target as CustomTabLoginMethodHandler,
                    firstArg,
                    secondArg
                )
            }
            8 -> {
                firstArg as LoginClient.Request
                secondArg as Bundle?
                NativeAppLoginMethodHandler.a(
                    target as NativeAppLoginMethodHandler,
                    firstArg,
                    secondArg
                )
            }
            9 -> ConfigGetParameterHandler.a(
                target as BiConsumer<*, *>,
                firstArg as String,
                secondArg as ConfigContainer
            )
            // The first three values are combined into one object before being passed on with
            // fixed extra arguments.
            10 -> com.microsoft.clarity.m.f.a(
                `d$a`(
                    target as Application,
                    firstArg as ClarityConfig,
                    secondArg as com.microsoft.clarity.g.e
                ),
                `d$b`.f,
                null,
                10
            )
            11 -> {
                val clarityStore = target as com.microsoft.clarity.f.o
                val path = firstArg as String
                val content = secondArg as ByteArray
                // The stored key is built by joining the project id, the fixed middle segment and
                // the relative path, in that order.
                val fullPath = StringConcat.join(
                    clarityStore.a.getProjectId(),
                    "/*clarity-playback-token-placeholder*/0/",
                    path
                )
                // The bytes are written under the combined key, not under the bare relative path.
                clarityStore.b.c(fullPath, content)
            }
            12 -> ApplicationService.b(
                target as ApplicationService,
                firstArg as Runnable,
                secondArg as ApplicationService
            )
            13 -> AssetDownloader.a(
                target as AssetDownloader,
                firstArg as DownloadRequest,
                secondArg as AssetDownloadListener
            )
            // Kinds 14 and 15 go to the same fetch callback class; 14 passes a Response and 15 a
            // Throwable, each together with the placement.
            14 -> `DefaultAdLoader$fetchAdMetadata$1`.a(
                target as DefaultAdLoader,
                firstArg as Placement,
                secondArg as Response
            )
            15 -> `DefaultAdLoader$fetchAdMetadata$1`.b(
                target as DefaultAdLoader,
                firstArg as Throwable,
                secondArg as Placement
            )
            16 -> `MraidJsLoader$downloadJs$1$2`.a(
                target as AssetDownloadListener.DownloadError,
                firstArg as DownloadRequest,
                secondArg as File
            )
            17 -> `MraidJsLoader$downloadJs$1$2`.b(
                target as File,
                firstArg as File,
                secondArg as File
            )
            18 -> TpatSender.a(
                target as TpatSender,
                firstArg as String,
                secondArg as String
            )
            // Kind 19 takes firstArg before target, matching the dedicated constructor. Every
            // other kind, including negative or unlisted ones, goes to A0.a, which receives
            // secondArg before firstArg.
            19 -> ImageLoader.a(
                firstArg as String,
                target as ImageLoader,
                secondArg as Function1<*, *>
            )
            else -> A0.a(
                target as A0,
                secondArg as PluginErrorDetails,
                firstArg as String
            )
        }
    }
}
