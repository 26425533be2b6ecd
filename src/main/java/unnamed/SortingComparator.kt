/*
 * Sorts several unrelated element types with one Comparator: order picks the key, and each branch
 * casts both arguments to its type, so order must match the elements or a ClassCastException
 * follows. Orders 3, 4, 5, 7 and any other value delegate to library functions and return their
 * result unchanged.
 */
@file:Suppress("INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.node.LayoutNode
import com.facebook.internal.instrument.InstrumentData
import com.facebook.internal.instrument.anrreport.ANRHandler
import com.facebook.internal.instrument.crashreport.CrashHandler
import com.facebook.internal.instrument.errorreport.ErrorReportData
import com.facebook.internal.instrument.errorreport.ErrorReportHandler
import com.google.firebase.crashlytics.internal.persistence.CrashlyticsReportPersistence
import java.io.File
import kotlin.Pair

class SortingComparator(private val order: Int) : Comparator<Any?> {
    override fun compare(left: Any?, right: Any?): Int {
        return when (order) {
            0 -> {
                val lhs = left as LayoutNode
                val rhs = right as LayoutNode
                val lhsValue = lhs.layoutDelegate.measurePassDelegate.zIndex
                val rhsValue = rhs.layoutDelegate.measurePassDelegate.zIndex
                // Ties on that value fall back to placeOrder, so equal keys still get a definite order.
                if (lhsValue == rhsValue) {
                    return lhs.placeOrder.compareTo(rhs.placeOrder)
                }
                return lhsValue.compareTo(rhsValue)
            }

            // Order 1 sorts number pairs by the gap second minus first, smallest first: (2, 5) has
            // gap 3 and (1, 10) has gap 9, so 3 - 9 = -6 puts (2, 5) first.
            1 -> {
                val lhsPair = left as Pair<*, *>
                val rhsPair = right as Pair<*, *>
                (lhsPair.second as Number).toInt() - (lhsPair.first as Number).toInt() -
                        ((rhsPair.second as Number).toInt() - (rhsPair.first as Number).toInt())
            }

            // Only the text before the first colon counts, as an integer hour: "09:45" vs "10:05"
            // gives 9 - 10 = -1, "09:45" and "09:05" compare equal, and non-numeric text throws
            // NumberFormatException.
            2 -> {
                val time0 = left as String
                val time1 = right as String
                Integer.parseInt(time0.split(":")[0]) - Integer.parseInt(time1.split(":")[0])
            }

            3 -> return ANRHandler.b(left as InstrumentData, right as InstrumentData)
            4 -> return CrashHandler.Companion.b(left as InstrumentData, right as InstrumentData)
            5 -> return ErrorReportHandler.a(
                left as ErrorReportData,
                right as ErrorReportData
            )

            // Double.compareTo is a total order: -0.0 sorts before 0.0 and NaN after every other
            // value.
            6 -> return (left as Double).compareTo(right as Double)
            7 -> return CrashlyticsReportPersistence.c(left as File, right as File)
            else -> return CrashlyticsReportPersistence.a(left as File, right as File)
        }
    }
}
