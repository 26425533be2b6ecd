/*
 * Focus listener shared by several fields on the full-week screen. For ids 0 to 6, gaining focus
 * calls the activity's layout helpers. Ids 0 to 3 call layoutCenteredButton, while ids 4 and 5
 * pass 700 and id 6 passes 550 to layoutBottomButton. Losing focus does nothing for those ids. Any
 * other id treats target as an array of EditText and hides the soft keyboard only when no field in
 * it still has focus.
 */
package unnamed

import android.view.View
import android.widget.EditText
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct

/**
 * target is typed Any because its kind depends on actionId: the activity for ids 0 to 6, and an
 * EditText array otherwise. A mismatch throws ClassCastException at the cast.
 */
class MainFullWeekFocusListener(val target: Any, val actionId: Int) :
    View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        when (actionId) {
            0 -> {
                val activity = target as MainFullWeekAct
                if (hasFocus) activity.layoutCenteredButton(activity)
            }
            1 -> {
                val activity = target as MainFullWeekAct
                if (hasFocus) activity.layoutCenteredButton(activity)
            }
            2 -> {
                val activity = target as MainFullWeekAct
                if (hasFocus) activity.layoutCenteredButton(activity)
            }
            3 -> {
                val activity = target as MainFullWeekAct
                if (hasFocus) activity.layoutCenteredButton(activity)
            }
            4 -> {
                val activity = target as MainFullWeekAct
                if (hasFocus) activity.layoutBottomButton(700, activity)
            }
            5 -> {
                val activity = target as MainFullWeekAct
                if (hasFocus) activity.layoutBottomButton(700, activity)
            }
            6 -> {
                val activity = target as MainFullWeekAct
                if (hasFocus) activity.layoutBottomButton(550, activity)
            }
            else -> {
                // Only act once none of the fields has focus
                val views = target as Array<EditText>
                for (view in views)
                    if (view.hasFocus())
                        return
                // v is the view whose focus changed, so its window token names the window whose
                // keyboard is hidden; v must be non-null here or the !! throws.
                ContextCompat.getSystemService(v!!.context, InputMethodManager::class.java)?.hideSoftInputFromWindow(v.windowToken, 0)
            }
        }
    }
}
