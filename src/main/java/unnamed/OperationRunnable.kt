/*
 * Packs one deferred call and its arguments into a Runnable so it can be posted and run later.
 * Each constructor stores a target, payload, extra value and flag plus an opCode, and run()
 * switches on opCode, casts the stored values to the types that call needs and makes it. The
 * fields are set once, so running the same instance again repeats the same call. Types are checked
 * only when run() executes, so a mismatch surfaces then as a cast failure. The file-level
 * suppression lets the compiler accept references that visibility rules would otherwise reject.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE")

package unnamed

import android.view.View
import androidx.collection.ArrayMap
import androidx.fragment.app.SpecialEffectsController
import com.applovin.impl.sdk.EventServiceImpl
import com.applovin.mediation.MaxAd
import com.applovin.mediation.MaxAdExpirationListener
import com.applovin.mediation.MaxAdListener
import com.applovin.mediation.MaxError
import com.applovin.mediation.MaxReward
import com.applovin.mediation.nativeAds.MaxNativeAdListener
import com.applovin.mediation.nativeAds.MaxNativeAdView
import com.google.firebase.crashlytics.internal.common.SessionReportingCoordinator
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport
import com.vungle.ads.internal.presenter.MRAIDPresenter

class OperationRunnable : Runnable {
    /**
     * Fragment constructor: always opCode 0, and the casts in run() need both operations and the
     * view map to be non-null.
     */
    constructor(
        target: SpecialEffectsController.Operation,
        payload: SpecialEffectsController.Operation,
        flag: Boolean,
        extra: ArrayMap<String, View>
    ) {
        opCode = 0
        this.target = target
        this.payload = payload
        this.flag = flag
        this.extra = extra
    }

    /**
     * Constructor for the presenter call; opCode 9 matches no explicit branch in run(), so it
     * reaches the final else.
     */
    constructor(target: MRAIDPresenter, flag: Boolean, payload: String?, extra: String?) {
        opCode = 9
        this.target = target
        this.flag = flag
        this.payload = payload
        this.extra = extra
    }

    /**
     * General constructors for the other codes: this one and the next store the same fields and
     * differ only in where flag sits in the parameter list.
     */
    constructor(target: Any?, payload: Any?, extra: Any?, flag: Boolean, opCode: Int) {
        this.opCode = opCode
        this.target = target
        this.payload = payload
        this.extra = extra
        this.flag = flag
    }

    constructor(flag: Boolean, target: Any?, payload: Any?, extra: Any?, opCode: Int) {
        this.opCode = opCode
        this.flag = flag
        this.target = target
        this.payload = payload
        this.extra = extra
    }

    override fun run() {
        // Codes 1 to 9 cast to nullable types, so null fields reach the callee; code 0 casts to
        // non-null types and throws if target, payload or extra is null.
        when (opCode) {
            // Passes the fragment of each operation, not the operations themselves; extra must be
            // the ArrayMap.
            0 -> PrivateAccess.call(
                Class.forName("androidx.fragment.app.FragmentTransition"), "callSharedElementStartEnd", null,
                (target as SpecialEffectsController.Operation).fragment,
                (payload as SpecialEffectsController.Operation).fragment,
                flag,
                extra as ArrayMap<String, View>, false
            )

            1 -> com.applovin.impl.gc.H(
                flag,
                target as MaxAdExpirationListener?,
                payload as MaxAd?,
                extra as MaxAd?
            )

            2 -> com.applovin.impl.gc.q(
                flag,
                target as MaxAdListener?,
                payload as MaxAd?,
                extra as MaxError?
            )

            3 -> com.applovin.impl.gc.P(
                flag,
                target as MaxNativeAdListener?,
                payload as MaxNativeAdView?,
                extra as MaxAd?
            )

            4 -> com.applovin.impl.gc.k(
                flag,
                target as MaxAdListener?,
                payload as String?,
                extra as MaxError?
            )

            5 -> com.applovin.impl.gc.w(
                flag,
                target as MaxAdListener?,
                payload as MaxAd?,
                extra as MaxReward?
            )

            6 -> com.applovin.impl.gc.r(
                flag,
                target as MaxNativeAdListener?,
                payload as String?,
                extra as MaxError?
            )

            // Codes 7 and 8 pass flag last, while codes 1 to 6 pass it first.
            7 -> EventServiceImpl.a(
                target as EventServiceImpl?,
                payload as com.applovin.impl.v7?,
                extra as MutableMap<String?, Any?>?,
                flag
            )

            8 -> SessionReportingCoordinator.b(
                target as SessionReportingCoordinator?,
                payload as CrashlyticsReport.Session.Event?,
                extra as String?,
                flag
            )

            else -> MRAIDPresenter.g(
                target as MRAIDPresenter?,
                flag,
                payload as String?,
                extra as String?
            )
        }
    }

    val opCode: Int
    val target: Any?
    val payload: Any?
    val flag: Boolean
    val extra: Any?
}
