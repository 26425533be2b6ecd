/*
 * Handles the two search screen buttons. Action 0 empties the search field and shows every note in
 * activity.allNotes again, and any other action code goes back.
 */
package unnamed

import android.view.View
import com.rallerel.weeklyplanner.view.ui.SearchAct

class SearchClickListener(
    val activity: SearchAct,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                activity.binding.searchEditText.setText("")
                activity.displayNotes(activity.allNotes)
            }

            else -> {
                activity.onBackPressed()
            }
        }

    }
}
