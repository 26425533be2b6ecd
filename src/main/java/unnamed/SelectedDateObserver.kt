/*
 * Takes a selected-date string and writes its day, month and year into the activity's calendar. It
 * then stores that calendar as selectedDate and shows it with the weekday, day and month name.
 * Kind 0 fills the start date text, and every other kind runs the same steps but fills the end
 * date text.
 */
package unnamed

import android.util.Log
import androidx.lifecycle.Observer
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import java.text.SimpleDateFormat
import java.util.Calendar

class SelectedDateObserver(
    val act: AddEventAct,
    val kind: Int
): Observer<String?> {
    // selectedDate comes as "day,,,month,,,year"
    override fun onChanged(selectedDate: String?) {
        when(kind) {
            0 -> {
                // A null value is ignored, so the date and the text stay unchanged.
                selectedDate?.let {
                    Log.e("DDD", "print selected date - $selectedDate")
                    // A value with fewer than three parts throws IndexOutOfBoundsException, and a
                    // non-numeric part throws NumberFormatException at toInt.
                    val dateArr = selectedDate.split(",,,")
                    val calendar = act.currentCalendar
                    // Calendar months count from 0, so a month part of 3 is set as 2.
                    calendar.apply {
                        set(Calendar.YEAR, dateArr[2].toInt())
                        set(Calendar.MONTH, (dateArr[1].toInt() - 1))
                        set(Calendar.DAY_OF_MONTH, dateArr[0].toInt())
                    }
                    act.apply {
                        this.selectedDate = calendar
                        // The text is built from act.selectedDate, which was just assigned the
                        // updated calendar.
                        binding.startDateText.text = StringUtils.formatTime(act.selectedDate, SimpleDateFormat("EEE, dd MMMM"))
                    }
                }
            }
            else -> {
                selectedDate?.let {
                    Log.e("DDD", "print selected date - $selectedDate")
                    val dateArr = selectedDate.split(",,,")
                    val calendar = act.currentCalendar
                    calendar.apply {
                        set(Calendar.YEAR, dateArr[2].toInt())
                        set(Calendar.MONTH, (dateArr[1].toInt() - 1))
                        set(Calendar.DAY_OF_MONTH, dateArr[0].toInt())
                    }
                    act.apply {
                        this.selectedDate = calendar
                        binding.endDateText.text = StringUtils.formatTime(act.selectedDate, SimpleDateFormat("EEE, dd MMMM"))
                    }
                }
            }
        }
    }
}
