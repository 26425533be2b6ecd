/*
 * Applies a MaterialTimePicker's chosen time to AddEventAct on click. Mode 0 writes hour and
 * minute into startTimeCalendar and refreshes startTimeText; any other mode does the same for
 * endTimeCalendar and endTimeText. The picker is read from pickerRef.element at click time, so the
 * ref must hold it by then.
 */
package unnamed

import android.view.View
import com.google.android.material.timepicker.MaterialTimePicker
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.jvm.internal.Ref

class TimePickerClickListener(val activity: AddEventAct, val pickerRef: Ref.ObjectRef<*>, val mode: Int): View.OnClickListener {
    override fun onClick(v: View) {
        when(mode) {
            0 -> {
                // A null element, or one that is not a MaterialTimePicker, makes this cast throw.
                val hour: Int = (pickerRef.element as MaterialTimePicker).hour
                val calStart = activity.startTimeCalendar
                // The calendar is changed in place; its date and seconds keep their earlier
                // values.
                calStart[Calendar.HOUR_OF_DAY] = hour
                val minute: Int = (pickerRef.element as MaterialTimePicker).minute
                calStart[Calendar.MINUTE] = minute
                // timeFormat 1 picks the 12-hour pattern and anything else the 24-hour one. For
                // hour 14 and minute 5, "hh:mm aa" reads 02:05 with a locale-dependent PM marker,
                // and "HH:mm" reads 14:05.
                if (Helper.timeFormat == 1) {
                    activity.binding.startTimeText.setText(
                        StringUtils.formatTime(
                            calStart,
                            SimpleDateFormat("hh:mm aa")
                        )
                    )
                } else {
                    activity.binding.startTimeText.setText(StringUtils.formatTime(calStart, SimpleDateFormat("HH:mm")))
                }
            }
            else -> {
                val hour: Int = (pickerRef.element as MaterialTimePicker).hour
                val calEnd = activity.endTimeCalendar
                calEnd[Calendar.HOUR_OF_DAY] = hour
                val minute: Int = (pickerRef.element as MaterialTimePicker).minute
                calEnd[Calendar.MINUTE] = minute
                if (Helper.timeFormat == 1) {
                    activity.binding.endTimeText.setText(
                        StringUtils.formatTime(
                            calEnd,
                            SimpleDateFormat("hh:mm aa")
                        )
                    )
                } else {
                    activity.binding.endTimeText.setText(StringUtils.formatTime(calEnd, SimpleDateFormat("HH:mm")))
                }
            }
        }
    }
}
