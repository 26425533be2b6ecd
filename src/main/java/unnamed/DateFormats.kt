package unnamed

import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.util.Locale

/**
 * The event screen's date patterns: the start-date label ("EEE, dd MMMM") and the stored date
 * ("dd.MM.yyyy").
 */
object DateFormats {
    fun builderForPattern(pattern: String): DateTimeFormatterBuilder = DateTimeFormatterBuilder().appendPattern(pattern)

    fun displayDatePattern(): String = "EEE, dd MMMM"

    fun storageDateFormatter(locale: Locale): DateTimeFormatter = DateTimeFormatter.ofPattern("dd.MM.yyyy", locale)
}
