/*
 * Handles clicks on the add-event screen, with one listener instance per button chosen by mode.
 * Some modes only change the activity's reminderType, eventType or reminder panel and then refresh
 * the icons through updateTypeIcons. Others open date or time pickers, whose results come back
 * through SelectedDateObserver and TimePickerClickListener. Mode 4 reads the chosen date, times
 * and texts from the activity and rejects a time less than five minutes ahead. It then stores the
 * event, schedules its reminder and records a notification row before closing the screen.
 */
package unnamed

import android.content.Context
import android.os.Build
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.Toast
import com.google.android.material.timepicker.MaterialTimePicker
import com.karumi.dexter.Dexter
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.CustomNotification
import com.rallerel.weeklyplanner.model.Event
import com.rallerel.weeklyplanner.utils.customdatepicker.EasyDatePicker
import com.rallerel.weeklyplanner.view.ui.AddEventAct
import com.rallerel.weeklyplanner.view.ui.AddEventPermissionListener
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeFormatterBuilder
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Locale
import kotlin.jvm.internal.Ref

/**
 * mode is fixed for the instance, so each listener always runs the same branch of onClick; any
 * unlisted value, such as 13 or -1, falls to the last branch.
 */
class AddEventClickListener(private val activity: AddEventAct, private val mode: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // reminderType is only a pending choice, and the save reads eventType, which takes
                // this value when mode 2 runs; value 4 then moves the reminder one hour before the
                // start.
                activity.reminderType = 4
                activity.updateTypeIcons()
            }

            1 -> {
                // Once committed by mode 2, value 5 moves the reminder one whole day before the
                // start.
                activity.reminderType = 5
                activity.updateTypeIcons()
            }

            2 -> {
                // Commits the pending choice, since eventType is the value the save branch uses to
                // offset the reminder.
                activity.eventType = activity.reminderType
                activity.updateTypeIcons()
                activity.binding.reminderLayout.visibility =
                    View.GONE
            }

            3 -> {
                // Discards the pending choice by copying the committed eventType back, so a later
                // mode 2 cannot commit the abandoned value.
                activity.reminderType = activity.eventType
                activity.updateTypeIcons()
                activity.binding.reminderLayout.visibility =
                    View.GONE
            }

            4 -> {
                // On Android 13 and later this branch only requests POST_NOTIFICATIONS and hands
                // the result to AddEventPermissionListener. The save below runs here only on
                // earlier versions, and only when validateInputs returns true.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Dexter.withContext(activity)
                    .withPermissions(android.Manifest.permission.POST_NOTIFICATIONS)
                    .withListener(AddEventPermissionListener(activity)).withErrorListener(
                        com.facebook.appevents.PermissionErrorLogger(24)
                    ).check() else if (activity.validateInputs()) {
                    val isAllDayChecked =
                        activity.binding.allDaySwitch.isChecked
                    val endTimeCalendar =
                        activity.endTimeCalendar
                    val startTimeCalendar: Calendar = activity.startTimeCalendar
                    if (isAllDayChecked) {
                        // Set start of day to 00:00
                        startTimeCalendar[Calendar.HOUR_OF_DAY] = 0
                        startTimeCalendar[Calendar.MINUTE] = 0

                        // Set end of day to 23:59
                        endTimeCalendar[Calendar.HOUR_OF_DAY] = 23
                        endTimeCalendar[Calendar.MINUTE] = 59
                    }
                    val sdfDate = SimpleDateFormat("dd.MM.yyyy")
                    val date: String = sdfDate.format(activity.selectedDate.timeInMillis)
                    // Both times get the 24-hour pattern HH:mm; Helper.timeFormat plays no part
                    // here and only picks the input mode of the time pickers in modes 8 and 9.
                    val startTime: String =
                        StringUtils.formatTime(startTimeCalendar, SimpleDateFormat("HH:mm"))
                    val endTime: String =
                        StringUtils.formatTime(endTimeCalendar, SimpleDateFormat("HH:mm"))
                    val datePatternBuilder: DateTimeFormatterBuilder =
                        DateFormats.builderForPattern(
                            DateFormats.displayDatePattern()
                        )
                    // The date text has no year: it is the year of the picked day in
                    // currentCalendar, where the date observer writes it.
                    val parseDefaulting: DateTimeFormatterBuilder =
                        datePatternBuilder.parseDefaulting(
                            ChronoField.YEAR,
                            activity.currentCalendar[Calendar.YEAR].toLong()
                        )
                    // startDateText is written in the device locale and parsed in it; the stored date
                    // is written in English.
                    val locale: Locale = Locale.ENGLISH
                    val formatter: DateTimeFormatter =
                        parseDefaulting.toFormatter(Locale.getDefault())
                    val selectedDateString: String =
                        LocalDate.parse(
                            activity.binding.startDateText.text.toString(),
                            formatter
                        ).format(DateFormats.storageDateFormatter(locale))
                    // Joins the stored date and the start time with one space; parseDateTimeMillis
                    // is given this string here and again at the reminder and notification steps
                    // below.
                    val parseAbleTime: String = StringUtils.concatThree(
                        selectedDateString,
                        " ",
                        startTime
                    )
                    Log.e("HHH", "time : $parseAbleTime")
                    // An all-day event starts at 00:00: it counts as future until its end.
                    val eventMillis: Long = activity.parseDateTimeMillis(
                        if (isAllDayChecked) StringUtils.concatThree(selectedDateString, " ", endTime) else parseAbleTime
                    )
                    val diff: Long = eventMillis - System.currentTimeMillis()
                    Log.e("HHH", "onCreate: $diff")
                    // With now at 10:00, a 10:04 start gives a diff of 240000 ms, below 300000 (5
                    // × 60 × 1000), so the toast shows and nothing is stored, while 10:05 passes.
                    // For an all-day event the 23:59 end is checked, so today stays allowed until
                    // 23:54.
                    if (diff < 5 * 60 * 1000) {
                        Toast.makeText(
                            activity,
                            "please choose future time at least 5 minute ago",
                            Toast.LENGTH_SHORT
                        ).show()
                        return
                    }
                    val event =
                        Event(
                            0L,
                            selectedDateString,
                            startTime,
                            endTime,
                            activity.eventType,
                            activity.binding.titleEdit.text.toString(),
                            activity.binding.descriptionEdit.text.toString(),
                            activity.binding.noteEdit.text.toString(),
                        )
                    activity.dbHandler.insertEvent(event)
                    val calendar: Calendar = Calendar.getInstance()
                    // The reminder is based on the start time even for an all-day event, so there
                    // it counts back from 00:00 of the picked day.
                    calendar.timeInMillis = activity.parseDateTimeMillis(
                        parseAbleTime,
                    )
                    // Move the reminder ahead of the event by the chosen offset
                    when (activity.eventType) {
                        // For example, a 14:30 start with eventType 3 schedules the reminder at
                        // 14:15. An eventType outside 1 to 5 matches no branch and leaves the
                        // reminder at the start time itself.
                        1 -> calendar.add(Calendar.MINUTE, -5)
                        2 -> calendar.add(Calendar.MINUTE, -10)
                        3 -> calendar.add(Calendar.MINUTE, -15)
                        4 -> calendar.add(Calendar.HOUR_OF_DAY, -1)
                        // Adding -1 to DAY_OF_WEEK moves the calendar back one whole day, across
                        // month and year ends too, so 1 March 09:00 becomes the last day of
                        // February at 09:00.
                        5 -> calendar.add(Calendar.DAY_OF_WEEK, -1)
                    }
                    Helper.scheduleNotification(
                        activity,
                        activity.packageName,
                        activity.binding.descriptionEdit.text.toString(),
                        activity.binding.noteEdit.text.toString(),
                        calendar
                    )
                    // The id is looked up by the three texts just stored, not taken from
                    // insertEvent, which ties the notification to whichever row findEvent returns
                    // for them.
                    val eventItem: Event =
                        activity.dbHandler.findEvent(
                            activity.binding.titleEdit.text.toString(),
                            activity.binding.descriptionEdit.text.toString(),
                            activity.binding.noteEdit.text.toString()
                        )
                    // The notification row records the event's unshifted start as dd.MM.yyyy
                    // HH:mm, not the reminder time held in calendar.
                    val customNotification = CustomNotification(
                        0L,
                        activity.binding.descriptionEdit.text.toString(),
                        activity.binding.noteEdit.text.toString(),
                        eventItem.id,
                        SimpleDateFormat("dd.MM.yyyy HH:mm").format(
                            activity.parseDateTimeMillis(
                                parseAbleTime,
                            )
                        )
                    )
                    activity.dbHandler.insertNotification(customNotification)
                    Toast.makeText(
                        activity,
                        activity.getString(R.string.event_added_successfully),
                        Toast.LENGTH_SHORT
                    ).show()
                    // The screen closes only after both rows are written; the early return above
                    // keeps it open for another try.
                    activity.onBackPressed()
                }
            }

            5 -> activity.onBackPressed()
            6 -> {
                // currentFocus is null when no view has focus, and then there is no keyboard
                // window to close.
                val view = activity.currentFocus
                if (view != null) {
                    val imm: InputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                // selectedDate is reset to now before the picker opens, and the picker also starts
                // on today rather than on a previously chosen day.
                activity.selectedDate = Calendar.getInstance()
                val dPicker = EasyDatePicker(activity)
                dPicker.date = Calendar.getInstance()
                dPicker.dateText = activity.datePattern
                // The picked date reaches the observer registered below through liveData; that
                // observer gets index 1 here and index 0 in mode 7.
                dPicker.dateLiveData = activity.liveData
                dPicker.showDatePicker()
                // One observer at a time, and no earlier pick replayed into this label.
                activity.liveData.removeObservers(activity)
                activity.liveData.value = null
                activity.liveData.observe(activity, SelectedDateObserver(activity, 1))
            }

            7 -> {
                // Same flow as mode 6, except that selectedDate is reset before the keyboard is
                // hidden and the observer gets index 0.
                activity.selectedDate = Calendar.getInstance()
                val view = activity.currentFocus
                if (view != null) {
                    val imm: InputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val dPicker = EasyDatePicker(activity)
                dPicker.date = Calendar.getInstance()
                dPicker.dateText = activity.datePattern
                dPicker.dateLiveData = activity.liveData
                dPicker.showDatePicker()
                activity.liveData.removeObservers(activity)
                activity.liveData.value = null
                activity.liveData.observe(activity, SelectedDateObserver(activity, 0))
            }

            8 -> {
                val view = activity.currentFocus
                if (view != null) {
                    val imm: InputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }


                // The picker is held in a Ref so that TimePickerClickListener receives the same
                // instance it is attached to.
                val picker = Ref.ObjectRef<MaterialTimePicker>()
                // The dialog opens at the hour and minute already stored in the start calendar.
                val calendar = activity.startTimeCalendar
                val builder: MaterialTimePicker.Builder = MaterialTimePicker.Builder()
                builder.setHour(calendar.get(Calendar.HOUR_OF_DAY))
                builder.setMinute(calendar.get(Calendar.MINUTE))
                builder.setTitleText(activity.getString(R.string.routine_time))
                builder.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                builder.setTheme(R.style.TimeEvent)
                picker.element = builder.build()

                // With Helper.timeFormat equal to 2, the clock-mode picker built above is replaced
                // by one that opens in keyboard entry; all other settings match.
                if (Helper.timeFormat == 2) {
                    val builder: MaterialTimePicker.Builder = MaterialTimePicker.Builder()
                    builder.setHour(calendar.get(Calendar.HOUR_OF_DAY))
                    builder.setMinute(calendar.get(Calendar.MINUTE))
                    builder.setTitleText(activity.getString(R.string.routine_time))
                    builder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                    builder.setTheme(R.style.TimeEvent)
                    picker.element = builder.build()
                }

                // The positive-button listener is added right after show, before the user can
                // press anything; index 0 pairs this picker with the start time.
                picker.element!!.show(activity.supportFragmentManager, "TAG")
                (picker.element)!!.addOnPositiveButtonClickListener(TimePickerClickListener(activity, picker, 0))
            }

            9 -> {
                val view = activity.currentFocus
                if (view != null) {
                    val imm: InputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                val picker = Ref.ObjectRef<MaterialTimePicker>()
                // Same flow as mode 8, but seeded from endTimeCalendar and passing index 1 to the
                // listener.
                val calendar: Calendar = activity.endTimeCalendar
                val builder: MaterialTimePicker.Builder = MaterialTimePicker.Builder()
                builder.setHour(calendar.get(Calendar.HOUR_OF_DAY))
                builder.setMinute(calendar.get(Calendar.MINUTE))
                builder.setTitleText(activity.getString(R.string.routine_time))
                builder.setInputMode(MaterialTimePicker.INPUT_MODE_CLOCK)
                builder.setTheme(R.style.TimeEvent)
                picker.element = builder.build()

                if (Helper.timeFormat == 2) {
                    val builder: MaterialTimePicker.Builder = MaterialTimePicker.Builder()
                    builder.setHour(calendar.get(Calendar.HOUR_OF_DAY))
                    builder.setMinute(calendar.get(Calendar.MINUTE))
                    builder.setTitleText(activity.getString(R.string.routine_time))
                    builder.setInputMode(MaterialTimePicker.INPUT_MODE_KEYBOARD)
                    builder.setTheme(R.style.TimeEvent)
                    picker.element = builder.build()
                }

                picker.element!!.show(activity.supportFragmentManager, "TAG")
                (picker.element)!!.addOnPositiveButtonClickListener(TimePickerClickListener(activity, picker, 1))
            }

            10 -> {
                val view = activity.currentFocus
                if (view != null) {
                    val imm: InputMethodManager = activity.getSystemService(
                        Context.INPUT_METHOD_SERVICE
                    ) as InputMethodManager
                    imm.hideSoftInputFromWindow(view.windowToken, 0)
                }
                // Only shows the reminder panel and refreshes the icons; reminderType keeps its
                // value until a choice mode, mode 2 or mode 3 runs.
                activity.updateTypeIcons()
                activity.binding.reminderLayout.visibility =
                    View.VISIBLE
            }

            11 -> {
                activity.reminderType = 1
                activity.updateTypeIcons()
            }

            12 -> {
                activity.reminderType = 2
                activity.updateTypeIcons()
            }

            else -> {
                // Default branch: any mode not listed above sets reminderType 3, which becomes a
                // 15-minute offset once committed.
                activity.reminderType = 3
                activity.updateTypeIcons()
            }
        }
    }

}
