/*
 * Opens a styled date dialog preset to date, with a DatePickerListener built around this picker
 * receiving the chosen date.
 */
package com.rallerel.weeklyplanner.utils.customdatepicker

import android.app.DatePickerDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.rallerel.weeklyplanner.R
import java.util.Calendar
import unnamed.DatePickerListener

class EasyDatePicker(private val activity: AppCompatActivity) {

    lateinit var date: Calendar
    var dateText: String? = null
    lateinit var dateLiveData: MutableLiveData<String>

    fun showDatePicker() {
        val listener = DatePickerListener(this)
        // date is lateinit, so it must be assigned before this call or access throws;
        // Calendar.MONTH is zero-based, as DatePickerDialog expects.
        val year = date.get(Calendar.YEAR)
        val month = date.get(Calendar.MONTH)
        val day = date.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(activity, R.style.CustomDatePickerStyle, listener, year, month, day).show()
    }


}
