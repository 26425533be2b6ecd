package unnamed

import android.app.DatePickerDialog
import android.widget.DatePicker
import com.rallerel.weeklyplanner.utils.customdatepicker.EasyDatePicker

/**
 * Posts the picked date to the picker's LiveData as "d,,,M,,,yyyy" (month counted from 1), the
 * form its observers split on ",,,".
 */
class DatePickerListener(private val picker: EasyDatePicker) : DatePickerDialog.OnDateSetListener {
    override fun onDateSet(view: DatePicker?, year: Int, month: Int, dayOfMonth: Int) {
        picker.dateLiveData.value = "$dayOfMonth,,,${month + 1},,,$year"
    }
}
