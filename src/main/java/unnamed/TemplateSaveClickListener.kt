/*
 * Save handler for a note dialog shared by four template screens. templateType 0 to 2 picks
 * Template1 to Template3, and any other value picks Template4. Each branch dismisses the dialog
 * and replaces the activity's note for selectedDate with the current noteHtml text. It then shows
 * that text, rendered as compact HTML, in textView. Because noteHtml is a Ref, the dialog can
 * change its element after the listener is built, and the latest value is the one saved.
 */
package unnamed

import android.app.Dialog
import android.text.Html
import android.view.View
import com.rallerel.weeklyplanner.roomdbnew.SubModel
import com.rallerel.weeklyplanner.utils.LinedTextView
import com.rallerel.weeklyplanner.view.ui.newflow.MyBaseActivity
import com.rallerel.weeklyplanner.view.ui.newflow.Template1Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template2Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template3Activity
import com.rallerel.weeklyplanner.view.ui.newflow.Template4Activity
import kotlin.jvm.internal.Ref

/**
 * activity must be the Template activity that matches templateType, or the cast in onClick throws
 * ClassCastException.
 */
class TemplateSaveClickListener(
    private val dialog: Dialog,
    private val activity: MyBaseActivity,
    private val selectedDate: String,
    private val noteHtml: Ref.ObjectRef<*>,
    private val textView: LinedTextView,
    private val templateType: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (templateType) {
            0 -> {
                val template1 = activity as Template1Activity
                dialog.dismiss()
                // find returns only the first note with this date. Removing it keeps at most one
                // note per date, as long as the list held no duplicates before.
                val existing = template1.subModels.find { it.date == selectedDate }
                if (existing != null) {
                    template1.subModels.remove(existing)
                }
                // noteHtml is read at click time, not when the listener is built. A null or
                // non-String element makes the cast throw.
                val value = noteHtml.element as String
                // The new note goes to the end of the list, so a replaced date moves to the end.
                template1.subModels.add(SubModel(selectedDate, value))
                // FROM_HTML_MODE_COMPACT separates block elements with single line breaks instead
                // of blank lines.
                textView.setText(
                    Html.fromHtml(
                        noteHtml.element as String,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            1 -> {
                // Template2Activity keeps its notes in notes rather than subModels; otherwise the
                // steps match branch 0.
                val template2 = activity as Template2Activity
                dialog.dismiss()
                val existing = template2.notes.find { it.date == selectedDate }
                if (existing != null) {
                    template2.notes.remove(existing)
                }
                val value = noteHtml.element as String
                template2.notes.add(SubModel(selectedDate, value))
                textView.setText(
                    Html.fromHtml(
                        noteHtml.element as String,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            2 -> {
                // Same steps as branch 0, on Template3Activity.
                val template3 = activity as Template3Activity
                dialog.dismiss()
                val existing = template3.subModels.find { it.date == selectedDate }
                if (existing != null) {
                    template3.subModels.remove(existing)
                }
                val value = noteHtml.element as String
                template3.subModels.add(SubModel(selectedDate, value))
                textView.setText(
                    Html.fromHtml(
                        noteHtml.element as String,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }

            else -> {
                // Every templateType other than 0, 1 and 2 lands here, so any unexpected value
                // needs a Template4Activity.
                val template4 = activity as Template4Activity
                dialog.dismiss()
                val existing = template4.subModels.find { it.date == selectedDate }
                if (existing != null) {
                    template4.subModels.remove(existing)
                }
                val value = noteHtml.element as String
                template4.subModels.add(SubModel(selectedDate, value))
                textView.setText(
                    Html.fromHtml(
                        noteHtml.element as String,
                        Html.FROM_HTML_MODE_COMPACT
                    )
                )
            }
        }
    }
}
