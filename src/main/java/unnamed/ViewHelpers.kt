package unnamed

import android.widget.TextView

/**
 * Template3's text check and file-name helpers; the same work as LogUtils'.
 */
object ViewHelpers {
    fun textEquals(view: TextView, text: String): Boolean = LogUtils.textEquals(view, text)

    fun concatNumber(prefix: String, value: Long): String = LogUtils.concat(prefix, value)
}
