/*
 * Runnable that finishes one of two UI updates on a MainTwoDaysAct, chosen by task. Task 0 sets
 * the ad container background when Helper.selectedTheme is 1 through 10, and any other task swaps
 * the placeholder for the content layout.
 */
package unnamed

import android.view.View
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct

class DelayedUiTask(
    private val activity: MainTwoDaysAct,
    private val task: Int,
) : Runnable {
    override fun run() {
        when (task) {
            0 -> {
                // Every theme from 1 to 10 sets the same bg_ads drawable. Any other theme value,
                // such as 0 or 11, leaves the background as it was.
                when (
                    Helper.selectedTheme
                ) {
                    1 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    2 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    3 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    4 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    5 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    6 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    7 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    8 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    9 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                    10 -> activity.binding.adContainer.setBackgroundResource(R.drawable.bg_ads)
                }

            }

            else -> {
                // The placeholder is hidden and the content shown in the same run, so the content
                // layout takes the placeholder's place.
                activity.binding.placeholderLayout.visibility = View.GONE
                activity.binding.contentLayout.visibility = View.VISIBLE
            }
        }
    }
}
