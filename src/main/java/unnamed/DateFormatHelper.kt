package unnamed

import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.temporal.TemporalField
import java.util.Locale

/**
 * The "yyyy-MM-dd" week-date keys of WeekManager and the templates, and the week steps.
 */
object DateFormatHelper {
    @JvmStatic
    fun formatterFor(locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd", locale)

    /** The first day of the date's week, by the given day-of-week field. */
    @JvmStatic
    fun startOfWeek(date: LocalDate, dayOfWeek: TemporalField): LocalDate = date.with(dayOfWeek, 1)

    @JvmStatic
    fun nextWeek(date: LocalDate): LocalDate = date.plusWeeks(1)

    @JvmStatic
    fun previousWeek(date: LocalDate): LocalDate = date.minusWeeks(1)
}
