/*
 * Serves every button of the full-week screen, with the constructor's action code choosing the
 * behavior. Code 0 opens a date picker whose LiveData the activity owns. Codes 1–3 toggle bold,
 * italic or strikethrough on the current line of the focused day field and then save that day.
 * Codes 4–7 pass a color to the activity's applyHighlight. Code 8 opens search, and any other code
 * shows the screen menu. The formatting and highlight actions work out which day to act on from
 * which of the seven day EditTexts has focus, so a button must not take focus away from the field
 * before its click runs.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.MenuInflater
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.EditText
import android.widget.PopupMenu
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.utils.LinedEditText
import com.rallerel.weeklyplanner.utils.customdatepicker.EasyDatePicker
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct
import com.rallerel.weeklyplanner.view.ui.SearchAct
import java.util.Calendar

class FullWeekClickListener(
    val activity: MainFullWeekAct,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                // Hide keyboard
                val currentFocus = activity.currentFocus
                // The keyboard is hidden only when some view has focus, since its window token is
                // needed to hide it.
                if (currentFocus != null) {
                    val imm =
                        activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    imm.hideSoftInputFromWindow(currentFocus.windowToken, 0)
                }
                // A new picker is built on every tap. Its dateLiveData is the activity's
                // dataLiveData, so all taps share one LiveData object, which is why the observer
                // check below works.
                val easyDatePicker = EasyDatePicker(activity)
                easyDatePicker.apply {
                    // The picker always opens at the current date and time, not at a date chosen
                    // earlier.
                    date = Calendar.getInstance()
                    dateText = activity.datePattern
                    dateLiveData = activity.dataLiveData
                }
                // datePicker holds the shared LiveData, not a picker view.
                val datePicker = easyDatePicker.dateLiveData
                easyDatePicker.showDatePicker()
                // The observer is tied to the activity's lifecycle, so LiveData drops it when the
                // activity is destroyed. One observer serves every later tap.
                if (!datePicker.hasObservers()) datePicker.observe(activity, LiveDataObserver(activity, 2))

            }

            1 -> {
                // The first focused field in this order wins, and its position 0–6 indexes
                // daysEditTexts and saveDayNote. This assumes daysEditTexts lists the fields in
                // the same day order.
                val index = when {
                    activity.binding.firstDayEditText.isFocused -> 0
                    activity.binding.secondDayEditText.isFocused -> 1
                    activity.binding.thirdDayEditText.isFocused -> 2
                    activity.binding.fourthDayEditText.isFocused -> 3
                    activity.binding.fifthDayEditText.isFocused -> 4
                    activity.binding.sixthDayEditText.isFocused -> 5
                    activity.binding.seventhDayEditText.isFocused -> 6
                    else -> -1
                }
                // No day field has focus
                if (index == -1) return

                // The style applies to the range between what findLineStart and findLineEnd return
                // for the focused field, which is the line holding the cursor.
                val start = activity.findLineStart(activity.daysEditTexts[index] as EditText)
                val end = activity.findLineEnd(activity.daysEditTexts[index] as EditText)
                val editable =
                    (activity.daysEditTexts[index] as LinedEditText).text!!
                var isBoldAlreadyApplied = false

                // Check if bold style already exists within the selection
                val styleSpans = editable.getSpans(start, end, StyleSpan::class.java)
                // getSpans returns spans that overlap the range, not only those inside it, so a
                // whole bold span is removed even where it reaches past the line. For example, a
                // bold span over 0–20 with the line at 10–15 loses its bold on 0–10 and 15–20 as
                // well.
                for (span in styleSpans) {
                    // Only spans with style exactly BOLD count. A BOLD_ITALIC span (style 3) is
                    // left in place, and bold is added on top of it.
                    if (span.style == Typeface.BOLD) {
                        isBoldAlreadyApplied = true
                        editable.removeSpan(span)
                    }
                }

                // If not applied, add bold span
                if (!isBoldAlreadyApplied) {
                    // With SPAN_EXCLUSIVE_EXCLUSIVE, text typed at either end of the line later
                    // stays unbolded.
                    editable.setSpan(StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                Log.e("ABD", "toggleBoldStyle: $isBoldAlreadyApplied  and text is $editable")
                // The day is saved after the span change, so the saved note reflects the toggle.
                activity.saveDayNote(index)

            }

            2 -> {
                val index = when {
                    activity.binding.firstDayEditText.isFocused -> 0
                    activity.binding.secondDayEditText.isFocused -> 1
                    activity.binding.thirdDayEditText.isFocused -> 2
                    activity.binding.fourthDayEditText.isFocused -> 3
                    activity.binding.fifthDayEditText.isFocused -> 4
                    activity.binding.sixthDayEditText.isFocused -> 5
                    activity.binding.seventhDayEditText.isFocused -> 6
                    else -> -1
                }
                // No day field has focus
                if (index == -1) return

                val start = activity.findLineStart(activity.daysEditTexts[index] as EditText)
                val end = activity.findLineEnd(activity.daysEditTexts[index] as EditText)
                val editable =
                    (activity.daysEditTexts[index] as LinedEditText).text!!
                var isApplied = false

                // Italic follows the same toggle as bold: any overlapping ITALIC span is removed
                // whole, and a new one is added only if none was found.
                editable.getSpans(start, end, StyleSpan::class.java).forEach {
                    if (it.style == Typeface.ITALIC) {
                        editable.removeSpan(it)
                        isApplied = true
                    }
                }

                if (!isApplied) {
                    editable.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                activity.saveDayNote(index)
            }

            3 -> {
                val index = when {
                    activity.binding.firstDayEditText.isFocused -> 0
                    activity.binding.secondDayEditText.isFocused -> 1
                    activity.binding.thirdDayEditText.isFocused -> 2
                    activity.binding.fourthDayEditText.isFocused -> 3
                    activity.binding.fifthDayEditText.isFocused -> 4
                    activity.binding.sixthDayEditText.isFocused -> 5
                    activity.binding.seventhDayEditText.isFocused -> 6
                    else -> -1
                }
                // No day field has focus
                if (index == -1) return

                val start = activity.findLineStart(activity.daysEditTexts[index] as EditText)
                val end = activity.findLineEnd(activity.daysEditTexts[index] as EditText)
                val editable =
                    (activity.daysEditTexts[index] as LinedEditText).text!!
                var isApplied = false

                // Every StrikethroughSpan overlapping the line is removed, whatever its extent. A
                // new span is added only when there was none.
                editable.getSpans(start, end, StrikethroughSpan::class.java).forEach {
                    editable.removeSpan(it)
                    isApplied = true
                }

                // This again uses an exclusive-exclusive span over the line's range, so text added
                // at its edges is not struck through.
                if (!isApplied) {
                    editable.setSpan(
                        StrikethroughSpan(),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                activity.saveDayNote(index)

            }

            4 -> { // Yellow Highlight
                val index = when {
                    activity.binding.firstDayEditText.isFocused -> 0
                    activity.binding.secondDayEditText.isFocused -> 1
                    activity.binding.thirdDayEditText.isFocused -> 2
                    activity.binding.fourthDayEditText.isFocused -> 3
                    activity.binding.fifthDayEditText.isFocused -> 4
                    activity.binding.sixthDayEditText.isFocused -> 5
                    activity.binding.seventhDayEditText.isFocused -> 6
                    else -> -1
                }
                // With no day field focused, -1 reaches applyHighlight, which then does nothing.
                activity.applyHighlight(index, Color.YELLOW)
            }

            5 -> { // Red Highlight
                val index = when {
                    activity.binding.firstDayEditText.isFocused -> 0
                    activity.binding.secondDayEditText.isFocused -> 1
                    activity.binding.thirdDayEditText.isFocused -> 2
                    activity.binding.fourthDayEditText.isFocused -> 3
                    activity.binding.fifthDayEditText.isFocused -> 4
                    activity.binding.sixthDayEditText.isFocused -> 5
                    activity.binding.seventhDayEditText.isFocused -> 6
                    else -> -1
                }
                // This has the same focus lookup as the yellow case, and a -1 index is passed on
                // unchanged.
                activity.applyHighlight(index, Color.RED)
            }

            6 -> { // Green Highlight

                val index = when {
                    activity.binding.firstDayEditText.isFocused -> 0
                    activity.binding.secondDayEditText.isFocused -> 1
                    activity.binding.thirdDayEditText.isFocused -> 2
                    activity.binding.fourthDayEditText.isFocused -> 3
                    activity.binding.fifthDayEditText.isFocused -> 4
                    activity.binding.sixthDayEditText.isFocused -> 5
                    activity.binding.seventhDayEditText.isFocused -> 6
                    else -> -1
                }
                // The index comes from the same lookup, and only the color differs from the yellow
                // and red cases.
                activity.applyHighlight(index, Color.GREEN)
            }

            7 -> { // Remove Highlight
                val index = when {
                    activity.binding.firstDayEditText.isFocused -> 0
                    activity.binding.secondDayEditText.isFocused -> 1
                    activity.binding.thirdDayEditText.isFocused -> 2
                    activity.binding.fourthDayEditText.isFocused -> 3
                    activity.binding.fifthDayEditText.isFocused -> 4
                    activity.binding.sixthDayEditText.isFocused -> 5
                    activity.binding.seventhDayEditText.isFocused -> 6
                    else -> -1
                }
                // Removal reuses applyHighlight, passing Color.TRANSPARENT, whose alpha is 0, as
                // the color.
                activity.applyHighlight(index, Color.TRANSPARENT)
            }
            8 -> {
                activity.startActivity(
                    Intent(
                        activity,
                        SearchAct::class.java
                    )
                )
            }
            else -> {

                // Wrapping the activity in ContextThemeWrapper applies the MyPopupMenu style to
                // this popup only, not to the activity.
                val contextThemeWrapper: Context = ContextThemeWrapper(activity, R.style.MyPopupMenu)
                // The popup is anchored to the tapped view.
                val popup = PopupMenu(contextThemeWrapper, v)
                val inflater: MenuInflater = popup.menuInflater
                inflater.inflate(R.menu.screen_menu, popup.menu)
                // Menu item taps go to PopupMenuHandler with action 0.
                popup.setOnMenuItemClickListener(PopupMenuHandler(activity, 0))
                popup.show()
            }
        }

    }
}
