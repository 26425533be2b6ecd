/*
 * Holds small static helpers that join strings into StringBuilders, sometimes log the result, do
 * small arithmetic, and forward calls into Compose, the OneSignal service builder and ad mediation
 * adapters. Several methods change a caller's StringBuilder and log its whole content, so text
 * appended earlier is logged again on each call. The file-level suppression lets the code reach
 * Compose and Kotlin runtime internals that are otherwise not visible. The helpers share no state,
 * and each call depends only on its arguments.
 */
@file:Suppress("INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "DEPRECATION_ERROR")

package unnamed

import android.util.Log

import androidx.compose.runtime.Composer
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.ui.unit.IntOffset
import androidx.fragment.app.Fragment

import com.applovin.mediation.adapters.GoogleAdManagerMediationAdapter
import com.applovin.mediation.adapters.GoogleMediationAdapter
import com.onesignal.common.services.ServiceBuilder

import java.text.SimpleDateFormat
import java.util.Calendar

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionImpl

object StringUtils {
    @JvmStatic
    fun appendAndLog(sb: StringBuilder, text: String?, tag: String?) {
        // sb is changed in place, and the whole buffer, not just text, is logged; a null text
        // appends "null".
        sb.append(text)
        DebugLog.i(tag, sb.toString())
    }

    @JvmStatic
    fun appendParts(
        sb: StringBuilder,
        prefix: String?,
        seconds: String?,
        secondsToEnd: Int,
        suffix: String?
    ) {
        // Null strings append as "null"; for example, "in ", null, 5 and "s" give "in null5s".
        sb.append(prefix)
        sb.append(seconds)
        sb.append(secondsToEnd)
        sb.append(suffix)
    }

    @JvmStatic
    fun appendFour(b: StringBuilder, p1: String?, p2: String?, p3: String?, p4: String?) {
        b.append(p1)
        b.append(p2)
        b.append(p3)
        b.append(p4)
    }

    @JvmStatic
    fun appendBoolAndLog(sb: StringBuilder, value: Boolean, tag: String?) {
        // The value appends as "true" or "false" before the whole buffer is logged.
        sb.append(value)
        DebugLog.i(tag, sb.toString())
    }

    /**
     * Computes (value - start) * scale + offset. For example (10 - 4) * 0.5 + 1 = 4.0.
     */
    @JvmStatic
    fun scaleOffset(
        value: Float,
        start: Float,
        scale: Float,
        offset: Float
    ): Float = ((((value - start) * scale) + offset))
    
    /**
     * Float.hashCode is the float's bit pattern, and Int overflow wraps. For example, 1.0f hashes
     * to 1065353216; adding 0 and multiplying by 3 gives -1098907648.
     */
    @JvmStatic
    fun hashFloat(value: Float, hash: Int, multiplier: Int): Int =
        ((value.hashCode() + hash)) * multiplier
    
    /**
     * Only the y of the packed offset is kept and dy is added to it; the old x is replaced. For
     * example, offset (3, 10), dy 5 and x 7 give (7, 15).
     */
    @JvmStatic
    fun packIntOffset(offset: Long, dy: Int, x: Int): Long =
        IntOffset(x, IntOffset(offset).y + dy).packedValue
    
    /**
     * The lambda runs before composer.startReplaceableGroup(groupKey) is called. result is
     * returned unchanged.
     */
    @JvmStatic
    fun invokeAndUpdate(
        changed: Int,
        content: ComposableLambdaImpl,
        updater: SkippableUpdater<*>?,
        composer: Composer,
        groupKey: Int,
        result: Int
    ): Int? {
        // changed is passed as the lambda's third argument, and the group opened on the next line
        // is not ended here.
        content.invoke(updater, composer, changed)
        composer.startReplaceableGroup(groupKey)
        return result
    }
    
    /**
     * Nulls follow StringBuilder.append; for example, concatLong("id=", 42, null) gives
     * "id=42null".
     */
    @JvmStatic
    fun concatInt(prefix: String, v: Int): String =
        StringBuilder(prefix).append(v).toString()
    
    @JvmStatic
    fun concatLong(prefix: String, id: Long, suffix: String?): String =
        StringBuilder(prefix).append(id).append(suffix).toString()
    
    @JvmStatic
    fun concatFragment(prefix: String, fragment: Fragment?, suffix: String?): String =
        StringBuilder(prefix).append(fragment).append(suffix).toString()
    
    @JvmStatic
    fun concatObject(prefix: String, obj: Any?): String =
        StringBuilder(prefix).append(obj).toString()
    
    @JvmStatic
    fun concatChar(prefix: String, suffix: String?, c: Char): String =
        StringBuilder(prefix).append(suffix).append(c).toString()
    
    @JvmStatic
    fun concatThree(p1: String?, p2: String?, p3: String?): String = p1 + p2 + p3
    
    @JvmStatic
    fun concatFour(p1: String, p2: String?, p3: String?, p4: String?): String =
        StringBuilder(p1).append(p2).append(p3).append(p4).toString()
    
    @JvmStatic
    fun concatFive(
        p1: String,
        p2: String?,
        p3: String?,
        p4: String?,
        p5: String?
    ): String = StringBuilder(p1).append(p2).append(p3).append(p4).append(p5).toString()
    
    /**
     * The instant is formatted in the formatter's own time zone, not the calendar's.
     */
    @JvmStatic
    fun formatTime(
        calendar: Calendar,
        simpleDateFormat: SimpleDateFormat
    ): String = simpleDateFormat.format(calendar.timeInMillis)
    
    /**
     * Only the first `count` entries of args are used. A larger count pads with nulls, which
     * format as "null", and a negative count throws.
     */
    @JvmStatic
    fun formatArgs(args: Array<Any?>, count: Int, format: String, value: String): String =
        String.format(format, *args.copyOf(count))
    
    @JvmStatic
    fun buildNumbered(prefix: String?, first: Int, separator: String?, second: Int, suffix: String?): StringBuilder =
        StringBuilder(prefix).append(first).append(separator).append(second).append(suffix)
    
    @JvmStatic
    fun buildThree(p1: String?, p2: String?, p3: String?): StringBuilder =
        StringBuilder(p1).append(p2).append(p3)
    
    @JvmStatic
    fun buildFive(
        p0: String?,
        p1: String?,
        p2: String?,
        p3: String?,
        p4: String?
    ): StringBuilder = StringBuilder(p0).append(p1).append(p2).append(p3).append(p4)
    
    @JvmStatic
    fun appendIntoBuilder(
        shiftedStartOffset: StringBuilder,
        s: Int,
        current: StringBuilder,
        startTimeMono: String?,
        from: String
    ): StringBuilder {
        // s is appended to shiftedStartOffset, and that buffer's whole text is copied into
        // current. The returned builder is new and holds only from. For example, "a", 1, "x", "y",
        // "z" leave current as "xa1y" and return "z".
        shiftedStartOffset.append(s)
        current.append(shiftedStartOffset.toString())
        current.append(startTimeMono)
        return StringBuilder(from)
    }
    
    /**
     * i's arity check against index runs first. The exception is returned to the caller, not
     * thrown here.
     */
    @JvmStatic
    fun unsupportedOperation(i: FunctionImpl, index: Int): UnsupportedOperationException {
        PrivateAccess.call(FunctionImpl::class.java, "checkArity", i, index)
        return UnsupportedOperationException()
    }
    
    /**
     * c.updateRememberedValue(key) must come before c.apply(changed, content).
     */
    @JvmStatic
    fun composeCall(key: Int, c: Composer, changed: Int, content: Function2<*, *, *>) {
        c.updateRememberedValue(key)
        // The cast is unchecked, so content must accept (Any?, Int) when it is applied.
        c.apply<Int, Any?>(changed, content as (Any?, Int) -> Unit)
    }
    
    @JvmStatic
    fun registerServices(
        builder: ServiceBuilder,
        interactor: Class<*>,
        another: Class<*>,
        interactor2: Class<*>,
        another2: Class<*>
    ) {
        // These are two separate registrations, in order: interactor provides another, then
        // interactor2 provides another2.
        builder.register(interactor).provides(another)
        builder.register(interactor2).provides(another2)
    }
    
    @JvmStatic
    fun logException(e: Exception, sb: StringBuilder, tag: String) {
        // This logs at error level through android.util.Log, where the other logging helpers use
        // DebugLog.i.
        sb.append(e.toString())
        Log.e(tag, sb.toString())
    }
    
    @JvmStatic
    fun logConcat(start: String, suffix: String?, tag: String?) {
        // Unlike appendAndLog, this builds a fresh builder, so nothing carries over between calls.
        DebugLog.i(tag, StringBuilder(start).append(suffix).toString())
    }
    
    @JvmStatic
    fun logConcatBool(start: String, value: Boolean, tag: String?) {
        DebugLog.i(tag, StringBuilder(start).append(value).toString())
    }
    
    @JvmStatic
    fun logToAdManager(sb: StringBuilder, tag: String?, adapter: GoogleAdManagerMediationAdapter) {
        // tag is appended as message text, not used as a log tag, and the adapter receives the
        // whole buffer.
        sb.append(tag)
        adapter.log(sb.toString())
    }
    
    @JvmStatic
    fun logToAdMob(sb: StringBuilder, tag: String?, adapter: GoogleMediationAdapter) {
        sb.append(tag)
        adapter.log(sb.toString())
    }
    
}
