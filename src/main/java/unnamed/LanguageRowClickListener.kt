package unnamed

import android.view.View
import com.rallerel.weeklyplanner.view.ui.newflow.LanguagesAct

/**
 * Marks the tapped language row; LanguageClickListener saves the choice on Done.
 */
class LanguageRowClickListener(
    private val language: Int,
    private val activity: LanguagesAct
) : View.OnClickListener {
    override fun onClick(view: View?) {
        activity.selectedLanguage = language
        activity.updateSelectionColors()
    }
}
