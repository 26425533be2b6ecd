/*
 * Picks the curl view's page layout from its new size: wider than tall gets view mode 2 with 0.05
 * margins, otherwise view mode 1 with 0.10 margins. Both branches on mode apply this same rule.
 */
package unnamed

import com.rallerel.weeklyplanner.utils.harismcurlview.CurlView
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct

class CurlSizeObserver(
    val act: MainTwoDaysAct,
    val mode: Int
) : CurlView.SizeChangedObserver {
    override fun onSizeChanged(w: Int, h: Int) {
        when (mode) {
            0 -> {
                // A square size such as 800x800 is not wider than tall, so it gets mode 1.
                if (w > h) {
                    act.binding.curlView.setViewMode(2)
                    act.binding.curlView.setMargins(.05f, .05f)
                } else {
                    act.binding.curlView.setViewMode(1)
                    act.binding.curlView.setMargins(.10f, .10f)
                }
            }
            else -> {
                if (w > h) {
                    act.binding.curlView.setViewMode(2)
                    act.binding.curlView.setMargins(.05f, .05f)
                } else {
                    act.binding.curlView.setViewMode(1)
                    act.binding.curlView.setMargins(.10f, .10f)
                }
            }
        }
    }
}
