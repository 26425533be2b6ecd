/*
 * Stateless helpers gathered in one object: Compose composer calls in a fixed order, integer
 * arithmetic for layout, StringBuilder chaining, Bundle and Configuration building, a protobuf
 * field tag and a preference write. Several Compose helpers end or start groups that the caller
 * opened or must close. Each of these must therefore be called at the matching point in the
 * caller's group sequence.
 */
package unnamed

import android.content.SharedPreferences
import android.content.res.Configuration
import android.os.Bundle
import android.os.OutcomeReceiver
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.ProvidedValue
import androidx.compose.runtime.SkippableUpdater
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.unit.Constraints
import com.appvestor.adssdk.ads.manager.AdManager
import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.proto.AtProtobuf
import java.util.Locale
import kotlin.jvm.internal.Intrinsics
import kotlin.jvm.internal.Ref

object StaticHelpers {
    /**
     * The Boolean results of changed are discarded.
     */
    @JvmStatic
    fun updateBooleans(composer: Composer, flag1: Boolean, flag2: Boolean, flag3: Boolean, flag4: Boolean) {
        // The flags reach composer.changed in argument order, so swapping arguments changes the
        // order of the calls.
        composer.changed(flag1)
        composer.changed(flag2)
        composer.changed(flag3)
        composer.changed(flag4)
        return
    }

    @JvmStatic
    fun logMessage(prefix: String, value: String, adManager: AdManager) {
        adManager.printLog(prefix + value)
    }

    @JvmStatic
    fun runComposable(block: Function2<Composer, Int, Unit>, composer: Composer, flags: Int) {
        // block runs first, then the group, node, group, group ends in that fixed order.
        block.invoke(composer, flags)
        // Closes three replaceable groups and one node that the caller opened. Calling this
        // without that matching open sequence leaves the composer unbalanced.
        composer.endReplaceableGroup()
        composer.endNode()
        composer.endReplaceableGroup()
        composer.endReplaceableGroup()
    }

    /**
     * Integer math that multiplies before dividing. For example, value 5, scale 3, divisor 2 and
     * padding 1 gives 15 / 2 = 7, plus 1 = 8. A divisor of 0 throws ArithmeticException, and a
     * large product can overflow.
     */
    @JvmStatic
    fun scaleAndOffset(value: Int, scale: Int, divisor: Int, padding: Int): Int {
        return value * scale / divisor + padding
    }

    /**
     * Like any Int sum, the result wraps silently past Int.MAX_VALUE.
     */
    @JvmStatic
    fun sumOfFour(a: Int, b: Int, c: Int, d: Int): Int {
        return a + b + c + d
    }

    /**
     * Measures with the packed constraints, appends the resulting Placeable to list and returns
     * the next index. For example, index 2 with step 1 returns 3.
     */
    @JvmStatic
    fun collectMeasurable(measurable: Measurable, constraints: Long, list: ArrayList<Any?>, index: Int, step: Int): Int {
        list.add(measurable.measure(Constraints(constraints)))
        return index + step
    }

    @JvmStatic
    fun computeListOffset(list: List<*>, multiplier: Int, offset: Int): Int {
        return list.size * multiplier + offset
    }

    @JvmStatic
    fun createLocaleConfig(locale: Locale): Configuration {
        // Returns a fresh Configuration with only the locale set; every other field keeps its
        // default.
        val config = Configuration()
        config.setLocale(locale)
        return config
    }

    @JvmStatic
    fun createStringBundle(key: String, value: String): Bundle {
        val bundle = Bundle()
        bundle.putString(key, value)
        return bundle
    }

    @JvmStatic
    fun provideColor(colorValue: Long, local: ProvidableCompositionLocal<Color>): ProvidedValue<*> {
        // colorValue is an already packed Color value, not an ARGB int
        return local.provides(Color(colorValue.toULong()))
    }

    @JvmStatic
    fun boxMeasurePolicy(composer: Composer, startMarker: Int, alignment: BiasAlignment, fillMaxSize: Boolean, innerComposer: Composer, endMarker: Int): MeasurePolicy {
        // The policy is built between the two group starts, so the start and end markers bracket it.
        composer.startReplaceableGroup(startMarker)
        // BoxKt is looked up by name at run time, so a missing class throws
        // ClassNotFoundException. The result is then cast to MeasurePolicy.
        val policy = PrivateAccess.call(Class.forName("androidx.compose.foundation.layout.BoxKt"), "rememberBoxMeasurePolicy", null, alignment, fillMaxSize, innerComposer, 0) as MeasurePolicy
        composer.startReplaceableGroup(endMarker)
        return policy
    }

    @JvmStatic
    fun withProtoTag(tag: Int, builder: FieldDescriptor.Builder): FieldDescriptor {
        // Attaches the protobuf tag, for example tag 1, to the field descriptor being built.
        return builder.withProperty(AtProtobuf.builder().tag(tag).build()).build()
    }

    @JvmStatic
    fun getExtraParameter(sdk: com.applovin.impl.sdk.j, key: String): Any? {
        return sdk.i0().getExtraParameters().get(key)
    }

    @JvmStatic
    fun concatWithCapacity(capacity: Int, value: String): String {
        // capacity only sizes the builder, so the result is simply value.
        return StringBuilder(capacity).append(value).toString()
    }

    @JvmStatic
    fun concatStrings(base: String, suffix: StringBuilder): String {
        // Appends the current contents of suffix; suffix itself is not changed.
        return StringBuilder(base).append(suffix).toString()
    }

    /**
     * This helper and the next four append value and then suffix to the caller's builder, which
     * keeps the text. Each returns the builder's whole content. For example, "w=" with 1.5f and
     * 'x' gives "w=1.5x".
     */
    @JvmStatic
    fun appendFloatChar(builder: StringBuilder, value: Float, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntChar(builder: StringBuilder, value: Int, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendIntString(builder: StringBuilder, value: Int, suffix: String): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    @JvmStatic
    fun appendLongChar(builder: StringBuilder, value: Long, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * The Boolean is written as true or false, so "ok=" with true and ';' gives "ok=true;".
     */
    @JvmStatic
    fun appendBooleanChar(builder: StringBuilder, value: Boolean, suffix: Char): String {
        builder.append(value)
        builder.append(suffix)
        return builder.toString()
    }

    /**
     * Throws NullPointerException naming expression if value is null. Otherwise it returns a new
     * empty builder unrelated to value.
     */
    @JvmStatic
    fun checkedBuilder(value: String?, expression: String?): StringBuilder {
        Intrinsics.checkNotNullExpressionValue(value, expression)
        return StringBuilder()
    }

    /**
     * first receives middle, and then its whole content goes into target, followed by suffix. The
     * return value is a new builder holding only prefix. For example, first "a", middle "b" and
     * suffix "c" append "abc" to target.
     */
    @JvmStatic
    fun appendAndChain(first: StringBuilder, middle: String, target: StringBuilder, suffix: String, prefix: String): StringBuilder {
        first.append(middle)
        target.append(first.toString())
        target.append(suffix)
        return StringBuilder(prefix)
    }

    /**
     * Same chain as appendAndChain, with flag written as true or false.
     */
    @JvmStatic
    fun appendBooleanAndChain(first: StringBuilder, flag: Boolean, target: StringBuilder, suffix: String, prefix: String): StringBuilder {
        first.append(flag)
        target.append(first.toString())
        target.append(suffix)
        return StringBuilder(prefix)
    }

    @JvmStatic
    @Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
    fun createObjectRef(value: Any?): Ref.ObjectRef<Any?> {
        // Rethrows the exception if value is a failed coroutine result
        Result<Any?>(value).throwOnFailure()
        // The returned ObjectRef has a null element; value is not stored in it.
        return Ref.ObjectRef()
    }

    @JvmStatic
    fun startGroupAndInvoke(startMarker: Int, composer: Composer, endMarker: Int, block: Function2<Composer, Int, Unit>) {
        // updateRememberedValue(startMarker) must run before apply.
        composer.updateRememberedValue(startMarker)
        composer.apply(endMarker, block)
    }

    @JvmStatic
    fun invokeLambdaAndEnd(flags: Int, lambda: ComposableLambda, updater: SkippableUpdater<*>, composer: Composer, marker: Int) {
        // The lambda gets updater, composer and flags in that order, and the group with marker
        // starts only after it returns.
        lambda.invoke(updater, composer, flags)
        composer.startReplaceableGroup(marker)
    }

    /**
     * Same steps in the same order as invokeLambdaAndEnd.
     */
    @JvmStatic
    fun invokeLambdaWithImpl(flags: Int, lambda: ComposableLambda, updater: SkippableUpdater<*>, composer: Composer, marker: Int) {
        lambda.invoke(updater, composer, flags)
        composer.startReplaceableGroup(marker)
    }

    @JvmStatic
    fun invokeAndSetFlags(flags: Int, block: Function2<Composer, Int, Unit>, composer: Composer, flag1: Boolean, flag2: Boolean, flag3: Boolean) {
        // block runs before the three flags are passed to changed in argument order.
        block.invoke(composer, flags)
        composer.changed(flag1)
        composer.changed(flag2)
        composer.changed(flag3)
    }

    @JvmStatic
    fun abortOutcomeReceiver(aborter: OutcomeRequest, receiver: OutcomeReceiver<Any?, Throwable>) {
        throw NullPointerException()
    }

    @JvmStatic
    fun saveBooleanPref(prefs: SharedPreferences, key: String, value: Boolean) {
        // commit writes synchronously, and its success result is discarded.
        prefs.edit().putBoolean(key, value).commit()
    }
}
