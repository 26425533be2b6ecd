// Stand-in for the Calldorado SDK's ad-load listener (unnamed in this project): an interface, and the one the debug ad page builds.
package unnamed

import android.widget.Button
import android.widget.ProgressBar
import com.calldorado.ad.AdResultSet
import com.calldorado.ui.debug_dialog_items.debug_fragments.AdFragment

interface AdLoadListener {
    fun onAdResult(adResultSet: AdResultSet?) {}
}

fun AdLoadListener(fragment: AdFragment, button: Button, mode: Int, spinner: ProgressBar): AdLoadListener =
    object : AdLoadListener {}
