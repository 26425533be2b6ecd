/*
 * Drives the toolbar buttons of the two-day planner screen: mode selects the action, from
 * highlight colours and bold, italic or strikethrough toggles on the focused day's current line to
 * a popup menu, search and a date picker. Every formatting mode first resolves which day field has
 * focus, 0 for day one, 1 for day two and -1 for neither. The style toggles stop on -1, while the
 * highlight modes pass the index to act.applyHighlight unchanged. After changing spans the style
 * modes call act.saveDayNote with the same index so the edit is stored.
 */
package unnamed

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.PopupMenu
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.utils.customdatepicker.EasyDatePicker
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.rallerel.weeklyplanner.view.ui.SearchAct
import java.util.Calendar

class TwoDaysClickListener(
    val act: MainTwoDaysAct,
    val mode: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (mode) {
            // Modes 0, 1, 8 and any unlisted mode differ only in colour: green, transparent,
            // yellow and red.
            0 -> {
                var targetIndex = if (act.binding.dayOneEditText.isFocused) {
                    0
                } else if (act.binding.dayTwoEditText.isFocused) {
                    1
                } else {
                    -1
                }
                act.applyHighlight(targetIndex, Color.GREEN)
            }

            1 -> {
                var targetIndex = if (act.binding.dayOneEditText.isFocused) {
                    0
                } else if (act.binding.dayTwoEditText.isFocused) {
                    1
                } else {
                    -1
                }
                act.applyHighlight(targetIndex, Color.TRANSPARENT)
            }

            2 -> {
                // Wrapping the activity applies the PopupMenu3 style to the popup instead of the
                // activity theme; the menu is anchored to the tapped view and its item clicks go
                // to PopupMenuHandler.
                val wrapper = ContextThemeWrapper(act, R.style.PopupMenu3)
                val popup = PopupMenu(wrapper, v)
                popup.menuInflater.inflate(R.menu.menu_main_mode, popup.menu)

                popup.setOnMenuItemClickListener(PopupMenuHandler(act, 1));

                popup.show()
            }

            3 -> {
                act.startActivity(Intent(act, SearchAct::class.java))
            }

            4 -> {
                // The keyboard is hidden first so it does not cover the picker; with no focused
                // view there is no window token to use, so this step is skipped.
                val view = act.currentFocus
                if (view != null) {
                    val inputManager =
                        act.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
                    inputManager.hideSoftInputFromWindow(view.windowToken, 0)
                }

                // The picker opens on the current date, formats its text with act.datePattern and
                // is handed act.liveData, the same LiveData the observer below watches.
                val calendar: Calendar = Calendar.getInstance()
                val datePicker: EasyDatePicker = EasyDatePicker(act)
                datePicker.date = calendar
                datePicker.dateText = act.datePattern
                val liveData = act.liveData
                datePicker.dateLiveData = liveData
                datePicker.showDatePicker()

                // The observer is bound to the activity's lifecycle, so it stops receiving values
                // once the activity is destroyed. One observer serves every later tap.
                if (!liveData.hasObservers()) liveData.observe(
                    act,
                    LiveDataObserver(act, 3)
                )
            }

            5 -> {
                val targetIndex = if (act.binding.dayOneEditText.isFocused) {
                    0
                } else if (act.binding.dayTwoEditText.isFocused) {
                    1
                } else {
                    -1
                }
                // Without a focused day field there is no line to style, so nothing changes and
                // nothing is saved.
                if (targetIndex == -1) return
                val start: Int = with(act) { daysEditTexts[targetIndex].getLineStart() }
                val end: Int = with(act) { daysEditTexts[targetIndex].getLineEnd() }

                val editable: Editable? = act.daysEditTexts[targetIndex].getText()
                // getSpans returns every StyleSpan overlapping the line, including ones covering
                // only part of it; the !! throws if the field has no text.
                val spans = editable!!.getSpans(start, end, StyleSpan::class.java)
                var found = false
                // Toggle: each bold span found is removed whole, even where it reaches into
                // neighbouring lines, so a half-bold line becomes plain rather than fully bold;
                // other StyleSpans stay.
                for (span in spans) {
                    if (span.style == Typeface.BOLD) {
                        found = true
                        editable.removeSpan(span)
                    }
                }
                // A new bold span over the whole line is added only when none was found;
                // SPAN_EXCLUSIVE_EXCLUSIVE keeps text typed at either edge outside it.
                if (!found) {
                    editable.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                // Saving after every toggle keeps the stored note in step with the spans.
                act.saveDayNote(targetIndex)
            }

            6 -> {
                val targetIndex = if (act.binding.dayOneEditText.isFocused) {
                    0
                } else if (act.binding.dayTwoEditText.isFocused) {
                    1
                } else {
                    -1
                }
                // Same toggle as mode 5 but for italic, so bold spans on the line survive.
                if (targetIndex == -1) return
                val start: Int = with(act) { daysEditTexts[targetIndex].getLineStart() }
                val end: Int = with(act) { daysEditTexts[targetIndex].getLineEnd() }

                val editable: Editable? = act.daysEditTexts[targetIndex].getText()
                val spans = editable!!.getSpans(start, end, StyleSpan::class.java)
                var found = false
                for (span in spans) {
                    if (span.style == Typeface.ITALIC) {
                        found = true
                        editable.removeSpan(span)
                    }
                }
                if (!found) {
                    editable.setSpan(
                        StyleSpan(Typeface.ITALIC),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                act.saveDayNote(targetIndex)
            }

            7 -> {
                val targetIndex = if (act.binding.dayOneEditText.isFocused) {
                    0
                } else if (act.binding.dayTwoEditText.isFocused) {
                    1
                } else {
                    -1
                }
                if (targetIndex == -1) return
                val start: Int = with(act) { daysEditTexts[targetIndex].getLineStart() }
                val end: Int = with(act) { daysEditTexts[targetIndex].getLineEnd() }

                val editable: Editable? = act.daysEditTexts[targetIndex].getText()
                // A StrikethroughSpan carries no style value, so every one overlapping the line
                // counts as a match and is removed.
                val spans = editable!!.getSpans(start, end, StrikethroughSpan::class.java)
                var found = false
                for (span in spans) {
                    found = true
                    editable.removeSpan(span)
                }
                if (!found) {
                    editable.setSpan(
                        StrikethroughSpan(),
                        start,
                        end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                act.saveDayNote(targetIndex)
            }

            8 -> {
                val targetIndex = if (act.binding.dayOneEditText.isFocused) {
                    0
                } else if (act.binding.dayTwoEditText.isFocused) {
                    1
                } else {
                    -1
                }
                act.applyHighlight(targetIndex, Color.YELLOW)
            }

            else -> {
                val targetIndex = if (act.binding.dayOneEditText.isFocused) {
                    0
                } else if (act.binding.dayTwoEditText.isFocused) {
                    1
                } else {
                    -1
                }
                act.applyHighlight(targetIndex, Color.RED)
            }
        }
    }
}
