package unnamed

import android.util.Log
import android.widget.TextView

/**
 * The app's small log, text-check and file-name helpers, under each name its callers use.
 */
object LogUtils {
    @JvmStatic
    fun log(prefix: String, message: String?, tag: String) {
        Log.e(tag, prefix + message)
    }

    @JvmStatic
    fun logError(prefix: String, message: String?, tag: String) = log(prefix, message, tag)

    @JvmStatic
    fun logMessage(prefix: String, message: String?, tag: String) = log(prefix, message, tag)

    @JvmStatic
    fun logWithTag(prefix: String, message: String?, tag: String) = log(prefix, message, tag)

    /** True when the view shows exactly this text; the templates pass "" to test for an empty row. */
    @JvmStatic
    fun textEquals(view: TextView, text: String): Boolean = view.text.toString() == text

    @JvmStatic
    fun isEmptyText(view: TextView, text: String): Boolean = textEquals(view, text)

    @JvmStatic
    fun isTextEqual(view: TextView, text: String): Boolean = textEquals(view, text)

    @JvmStatic
    fun concat(prefix: String, value: Long): String = prefix + value

    @JvmStatic
    fun buildFileName(prefix: String, value: Long): String = concat(prefix, value)

    @JvmStatic
    fun concatWithTime(prefix: String, value: Long): String = concat(prefix, value)

    @JvmStatic
    fun concat(first: String, second: String): String = first + second
}
