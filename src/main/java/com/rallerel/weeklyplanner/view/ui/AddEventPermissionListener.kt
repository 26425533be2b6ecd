/*
 * Receives Dexter's result for the notification-permission request started by AddEventAct's save
 * button and carries out the save through that activity's public fields, binding and database
 * handler. When every permission is granted and the inputs are valid, it turns the picked date and
 * times into stored strings, requires a five-minute lead, inserts the Event, schedules the
 * reminder and records a CustomNotification for the event's id. When a permission is permanently
 * denied it opens the app's settings page with request code 101, whose return
 * AddEventAct.onActivityResult handles by repeating the same steps.
 */
package com.rallerel.weeklyplanner.view.ui

import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.util.Log
import android.widget.Toast
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.CustomNotification
import com.rallerel.weeklyplanner.model.Event
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Locale
import unnamed.DateFormats
import unnamed.StringUtils

/**
 * Holds the activity that started the check and reads its calendars, reminder choice and views.
 */
class AddEventPermissionListener(private val activity: AddEventAct) : MultiplePermissionsListener {
    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>?,
        token: PermissionToken?
    ) {
        // Goes straight on to the system permission prompt without showing any rationale first.
        token?.continuePermissionRequest()
    }

    /**
     * The two checks below are independent; a null report passes neither, so nothing happens.
     */
    override fun onPermissionsChecked(report: MultiplePermissionsReport?) {
        if (report?.areAllPermissionsGranted() == true) {
            if (activity.validateInputs()) {
                // These writes go into the activity's own calendars, so they stay in place after
                // this save.
                if (activity.binding.allDaySwitch.isChecked) {
                    activity.startTimeCalendar[Calendar.HOUR_OF_DAY] = 0
                    activity.startTimeCalendar[Calendar.MINUTE] = 0
                    activity.endTimeCalendar[Calendar.HOUR_OF_DAY] = 23
                    activity.endTimeCalendar[Calendar.MINUTE] = 59
                }
                val startTime =
                    StringUtils.formatTime(activity.startTimeCalendar, SimpleDateFormat("HH:mm"))
                val endTime = StringUtils.formatTime(activity.endTimeCalendar, SimpleDateFormat("HH:mm"))

                val displayFormatter =
                    DateFormats.builderForPattern(DateFormats.displayDatePattern())
                        .parseDefaulting(ChronoField.YEAR, activity.currentCalendar[Calendar.YEAR].toLong())
                        .toFormatter(Locale.getDefault())
                // The label has no year, so the year is taken from the activity's currentCalendar;
                // text that does not match the pattern throws DateTimeParseException.
                val startDate = LocalDate.parse(activity.binding.startDateText.text.toString(), displayFormatter)

                val formatter = DateFormats.storageDateFormatter(Locale.ENGLISH)
                val storedDate = startDate.format(formatter)
                val time: String = StringUtils.concatThree(storedDate, " ", startTime)
                Log.e("HHH", "time : " + time)

                // Compares the end for an all-day event, because its start is 00:00.
                val millis = activity.parseDateTimeMillis(
                    if (activity.binding.allDaySwitch.isChecked) StringUtils.concatThree(storedDate, " ", endTime) else time
                ) - System.currentTimeMillis()
                Log.e("HHH", "onCreate: $millis")
                // The start must be at least 300000 ms (five minutes) ahead of now; an all-day
                // event, which starts at 00:00, its end.
                if (millis < 5 * 60 * 1000) {
                    Toast.makeText(
                        activity,
                        "please choose future time at least 5 minute ago",
                        Toast.LENGTH_SHORT
                    ).show()
                } else {
                    val newEvent = Event(
                        0,
                        storedDate,
                        startTime,
                        endTime,
                        activity.eventType,
                        activity.binding.noteEdit.text.toString(),
                        activity.binding.titleEdit.text.toString(),
                        activity.binding.descriptionEdit.text.toString()
                    )
                    activity.dbHandler.insertEvent(newEvent)
                    val calendar = Calendar.getInstance()
                    // The reminder is taken back from the start time by the offset for eventType;
                    // for example, 3 turns a 09:00 start into 08:45.
                    calendar.setTimeInMillis(activity.parseDateTimeMillis(time))
                    // Move the reminder time before the event start
                    when (activity.eventType) {
                        1 -> {
                            calendar.add(Calendar.MINUTE, -5)
                        }
                        2 -> {
                            calendar.add(Calendar.MINUTE, -10)
                        }
                        3 -> {
                            calendar.add(Calendar.MINUTE, -15)
                        }
                        4 -> {
                            calendar.add(Calendar.HOUR_OF_DAY, -1)
                        }
                        5 -> {
                            calendar.add(Calendar.DAY_OF_WEEK, -1)
                        }
                    }

                    Helper.scheduleNotification(
                        activity,
                        activity.packageName,
                        activity.binding.titleEdit.text.toString(),
                        activity.binding.descriptionEdit.text.toString(),
                        calendar
                    )
                    // The event's id comes from looking it up again by note, title and
                    // description.
                    val eventId = activity.dbHandler.findEvent(
                        activity.binding.noteEdit.text.toString(),
                        activity.binding.titleEdit.text.toString(),
                        activity.binding.descriptionEdit.text.toString()
                    ).id

                    // Records the event start, formatted as "dd.MM.yyyy HH:mm", not the reminder
                    // time.
                    val customNotification = CustomNotification(
                        0,
                        activity.binding.titleEdit.text.toString(), activity.binding.descriptionEdit.text
                            .toString(), eventId,
                        SimpleDateFormat("dd.MM.yyyy HH:mm").format(activity.parseDateTimeMillis(time))
                    )
                    activity.dbHandler.insertNotification(customNotification)
                    Toast.makeText(activity, activity.getString(R.string.event_saved), Toast.LENGTH_SHORT)
                        .show()
                    // Closes the screen through AddEventAct.onBackPressed, which opens the week
                    // view.
                    activity.onBackPressed()
                }
            }
        }

        if (report?.isAnyPermissionPermanentlyDenied == true) {
            Toast.makeText(
                activity,
                "Please allow notification permission for create event",
                Toast.LENGTH_SHORT
            ).show()
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", activity.packageName, null)
            intent.data = uri

            // Request code 101 is the value AddEventAct.onActivityResult checks before running the
            // save again.
            activity.startActivityForResult(intent, 101)

        }
    }
}
