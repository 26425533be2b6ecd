/*
 * Collects a new event's title, description, note, date, time range and reminder choice, and saves
 * it once notification permission is held. onCreate applies the stored language, inflates the
 * layout, fills the date and time labels with the current moment and wires the pickers and
 * reminder selectors. The selectors write eventType and reminderType, and updateTypeIcons mirrors
 * reminderType in the icons and label. The save button asks Dexter for POST_NOTIFICATIONS and
 * hands the result to AddEventPermissionListener, which reads this activity's public fields and
 * binding and may open the settings screen with request code 101. onActivityResult repeats the
 * same save steps when that screen returns with the permission granted.
 */
package com.rallerel.weeklyplanner.view.ui

import android.Manifest
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.MutableLiveData
import com.karumi.dexter.Dexter
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.databinding.ActAddEventBinding
import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.model.CustomNotification
import com.rallerel.weeklyplanner.model.Event
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.temporal.ChronoField
import java.util.Calendar
import java.util.Locale
import unnamed.DateFormats
import unnamed.StaticHelpers
import unnamed.StringUtils

class AddEventAct : AppCompatActivity() {

    /**
     * Assigned in onCreate and also read by AddEventPermissionListener; reading it before onCreate
     * throws UninitializedPropertyAccessException.
     */
    lateinit var binding: ActAddEventBinding
    lateinit var dbHandler: DBHandler

    /**
     * Passed to both date dialogs; its YEAR becomes the default year when the start label is
     * parsed back on save.
     */
    val currentCalendar: Calendar = Calendar.getInstance()
    /**
     * Starts at now and is moved two days ahead in onCreate before the date dialogs receive it.
     */
    var selectedDate: Calendar = Calendar.getInstance()
    /**
     * The time dialogs write into these two calendars, and the save path reads only their hour and
     * minute; an all-day save overwrites them with 00:00 and 23:59, and that change stays for
     * later saves.
     */
    val startTimeCalendar: Calendar = Calendar.getInstance()
    val endTimeCalendar: Calendar = Calendar.getInstance()
    /**
     * Picks the reminder offset on save (1 is 5 min, 2 is 10 min, 3 is 15 min, 4 is one hour, 5 is
     * one day) and is stored as the Event's type; any other value leaves the reminder at the start
     * time.
     */
    var eventType = 1
    /**
     * Picks which reminder icon is checked and which label is shown; every selector sets it to the
     * same value as eventType.
     */
    var reminderType = 1
    val liveData = MutableLiveData<String>()

    /**
     * Reads text shaped like "dd.MM.yyyy HH:mm" as a moment in the device's default time zone, so
     * "14:30" on a given day becomes that local minute in epoch milliseconds. Text that does not
     * match makes parse throw ParseException; the 0 fallback only covers a null result.
     */
    fun parseDateTimeMillis(dateTime: String): Long {
        val formatter = SimpleDateFormat("dd.MM.yyyy HH:mm", Locale.ENGLISH)
        val date = formatter.parse(dateTime)
        return date?.time ?: 0L
    }

    val datePattern = "dd,,,MM,,,yyyy"


    /**
     * Request code 101 is the app-settings screen opened by AddEventPermissionListener when the
     * permission was permanently denied. On return the save runs only if the permission is now
     * granted. The steps below mirror the listener's, so a change to saving has to be made in both
     * places.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 101) {
            Log.e("AAA", "onActivityResult: allow 2")

            // Passes only when the permission is now held.
            if (checkCallingOrSelfPermission(Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED) {
                Log.e("AAA", "onActivityResult: allow ")

                // Stops at the first empty required field and marks it with an error.
                if (validateInputs()) {
                    if (binding.allDaySwitch.isChecked) {
                        startTimeCalendar[Calendar.HOUR_OF_DAY] = 0
                        startTimeCalendar[Calendar.MINUTE] = 0
                        endTimeCalendar[Calendar.HOUR_OF_DAY] = 23
                        endTimeCalendar[Calendar.MINUTE] = 59
                    }
                    // Times are stored as 24-hour "HH:mm", unlike the "HH:mm aa" labels shown on
                    // screen.
                    val startTime =
                        StringUtils.formatTime(startTimeCalendar, SimpleDateFormat("HH:mm"))
                    val endTime =
                        StringUtils.formatTime(endTimeCalendar, SimpleDateFormat("HH:mm"))

                    // The label ("EEE, dd MMMM") carries no year: it is the year of the day the
                    // date dialog picked (today's until one is picked).
                    val displayFormatter =
                        DateFormats.builderForPattern(DateFormats.displayDatePattern())
                            .parseDefaulting(ChronoField.YEAR, currentCalendar[Calendar.YEAR].toLong())
                            .toFormatter(Locale.getDefault())
                    // The label was written with the default locale, so it is parsed with the
                    // default locale too; text that does not match the pattern makes
                    // LocalDate.parse throw DateTimeParseException.
                    val startDate = LocalDate.parse(binding.startDateText.text.toString(), displayFormatter)

                    // parseDateTimeMillis reads the combined string below, so the stored date has
                    // to come out in its "dd.MM.yyyy" form.
                    val formatter = DateFormats.storageDateFormatter(Locale.ENGLISH)
                    val storedDate = startDate.format(formatter)
                    val time: String = StringUtils.concatThree(storedDate, " ", startTime)
                    Log.e("HHH", "time : " + time)

                    // Milliseconds from now until the start. For example, a start at 12:10 checked
                    // at 12:06 gives 240000, which is below 300000 and is rejected. An all-day event
                    // starts at 00:00, so it counts from its end.
                    val millis = parseDateTimeMillis(
                        if (binding.allDaySwitch.isChecked) StringUtils.concatThree(storedDate, " ", endTime) else time
                    ) - System.currentTimeMillis()
                    Log.e("HHH", "onCreate: $millis")
                    // When the check fails only a toast is shown; nothing is saved and the screen
                    // stays open.
                    if (millis < 5 * 60 * 1000) {
                        Toast.makeText(
                            this,
                            "please choose future time at least 5 minute ago",
                            Toast.LENGTH_SHORT
                        ).show()
                    } else {
                        // The id is passed as 0; the id used afterwards comes from the findEvent
                        // lookup, not from this object.
                        val newEvent = Event(
                            0,
                            storedDate,
                            startTime,
                            endTime,
                            eventType,
                            binding.noteEdit.text.toString(),
                            binding.titleEdit.text.toString(),
                            binding.descriptionEdit.text.toString()
                        )
                        dbHandler.insertEvent(newEvent)
                        // The reminder counts from the start time, even for an all-day event. For
                        // example, a 14:30 start with eventType 4 gives 13:30, and with eventType
                        // 5 gives 14:30 the day before.
                        val calendar = Calendar.getInstance()
                        calendar.setTimeInMillis(parseDateTimeMillis(time))
                        // Move the reminder time before the event start
                        when (eventType) {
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
                            this,
                            this.packageName,
                            binding.titleEdit.text.toString(),
                            binding.descriptionEdit.text.toString(),
                            calendar
                        )
                        // The id is found by looking the event up again by its note, title and
                        // description.
                        val eventId = dbHandler.findEvent(
                            binding.noteEdit.text.toString(),
                            binding.titleEdit.text.toString(),
                            binding.descriptionEdit.text.toString()
                        ).id

                        // The stored time is the event start, not the reminder time: a 14:30 start
                        // with a 15-minute reminder is stored as 14:30.
                        val customNotification = CustomNotification(
                            0,
                            binding.titleEdit.text.toString(), binding.descriptionEdit.text.toString(), eventId,
                            SimpleDateFormat("dd.MM.yyyy HH:mm").format(parseDateTimeMillis(time))
                        )
                        dbHandler.insertNotification(customNotification)
                        Toast.makeText(this, getString(R.string.event_saved), Toast.LENGTH_SHORT)
                            .show()
                        // Leaves through onBackPressed, which opens the week view chosen by
                        // Helper.weekView.
                        onBackPressed()
                    }
                }
            }

        }
    }

    /**
     * Instead of the default back behaviour, opens MainFullWeekAct when Helper.weekView is 1 and
     * MainTwoDaysAct otherwise, then finishes this screen; overridePendingTransition(0, 0) turns
     * off the transition animation.
     */
    override fun onBackPressed() {
        if (Helper.weekView == 1) {
            startActivity(Intent(this@AddEventAct, MainFullWeekAct::class.java))
        } else {
            startActivity(Intent(this@AddEventAct, MainTwoDaysAct::class.java))
        }
        finish()
        overridePendingTransition(0, 0)    }

    /**
     * Clears all five icons, then checks the one matching reminderType and sets its label; any
     * value outside 1 to 5 leaves every icon empty and the label unchanged.
     */
    fun updateTypeIcons() {
        binding.fiveMinutesIcon.setImageResource(R.drawable.circle_check_empty)
        binding.tenMinutesIcon.setImageResource(R.drawable.circle_check_empty)
        binding.fifteenMinutesIcon.setImageResource(R.drawable.circle_check_empty)
        binding.oneHourIcon.setImageResource(R.drawable.circle_check_empty)
        binding.oneDayIcon.setImageResource(R.drawable.circle_check_empty)
        when (reminderType) {
            1 -> {
                binding.fiveMinutesIcon.setImageResource(R.drawable.circle_check_checked)
                binding.reminderText.text = getString(R.string.reminder_5_min)
            }
            2 -> {
                binding.tenMinutesIcon.setImageResource(R.drawable.circle_check_checked)
                binding.reminderText.text = getString(R.string.reminder_10_min)
            }
            3 -> {
                binding.fifteenMinutesIcon.setImageResource(R.drawable.circle_check_checked)
                binding.reminderText.text = getString(R.string.reminder_15_min)
            }
            4 -> {
                binding.oneHourIcon.setImageResource(R.drawable.circle_check_checked)
                binding.reminderText.text = getString(R.string.reminder_1_hour)
            }
            5 -> {
                binding.oneDayIcon.setImageResource(R.drawable.circle_check_checked)
                binding.reminderText.text = getString(R.string.reminder_1_day)
            }
        }
    }

    /**
     * The title is checked before the description, so only one error shows at a time; the note may
     * stay empty.
     */
    fun validateInputs(): Boolean {
        if (binding.titleEdit.text.isNullOrEmpty()) {
            binding.titleEdit.error = getString(R.string.field_required)
            return false
        }
        if (binding.descriptionEdit.text.isNullOrEmpty()) {
            binding.descriptionEdit.error = getString(R.string.field_required)
            return false
        }
        return true
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Setting codes 1 to 9 map to language tags and any other value falls back to English; the
        // locale is applied before inflating so that the layout's strings use it.
        val languageSetting = DBHandler(this).getSettingState("language")
        val languageCode = when (languageSetting) {
            1 -> "en"
            2 -> "ru"
            3 -> "es"
            4 -> "fr"
            5 -> "zh"
            6 -> "pt"
            7 -> "de"
            8 -> "ja"
            9 -> "ar"
            else -> "en"
        }

        val config = StaticHelpers.createLocaleConfig(Locale(languageCode))
        resources.updateConfiguration(config, resources.displayMetrics)

        binding = ActAddEventBinding.inflate(layoutInflater)
        setContentView(binding.root)

        dbHandler = DBHandler(this@AddEventAct)
        // Two one-day steps leave selectedDate two days after today.
        selectedDate.add(Calendar.DAY_OF_WEEK, 1)
        selectedDate.add(Calendar.DAY_OF_WEEK, 1)
        // The labels carry no year; the save path takes it from the picked day in currentCalendar.
        binding.startDateText.text = SimpleDateFormat("EEE, dd MMMM").format(System.currentTimeMillis())
        binding.endDateText.text = SimpleDateFormat("EEE, dd MMMM").format(System.currentTimeMillis())
        // "HH" is a 24-hour field alongside the AM/PM marker, so 14:30 is shown as "14:30 PM".
        val startTimeStr = StringUtils.formatTime(startTimeCalendar, SimpleDateFormat("HH:mm aa"))
        binding.startTimeText.text = startTimeStr
        val endTimeStr = StringUtils.formatTime(endTimeCalendar, SimpleDateFormat("HH:mm aa"))
        binding.endTimeText.text = endTimeStr

        // Only the end date and both time fields are disabled; the start date stays pickable. The
        // calendars themselves are changed to 00:00 and 23:59 only on save.
        binding.allDaySwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.endDateText.isEnabled = !isChecked
            binding.endTimeLayout.isEnabled = !isChecked
            binding.startTimeLayout.isEnabled = !isChecked
            binding.endDateLayout.isEnabled = !isChecked
        }
        // Both date dialogs share currentCalendar and selectedDate and are told apart by "start"
        // or "end".
        binding.startDateLayout.setOnClickListener {
            DateTimeSpinnerDialog(
                binding.startDateText,
                currentCalendar,
                selectedDate,
                this,
                "start"
            ).show(supportFragmentManager, this.packageName)
        }
        binding.endDateLayout.setOnClickListener {
            DateTimeSpinnerDialog(binding.endDateText, currentCalendar, selectedDate, this, "end")
                .show(supportFragmentManager, this.packageName)
        }
        // Each time dialog writes into its own calendar, which the save path later reads.
        binding.startTimeLayout.setOnClickListener {
            TimeSpinnerDialog(binding.startTimeText, startTimeCalendar, "start").show(
                supportFragmentManager,
                this.packageName
            )
        }
        binding.endTimeLayout.setOnClickListener {
            TimeSpinnerDialog(binding.endTimeText, endTimeCalendar, "end").show(
                supportFragmentManager,
                this.packageName
            )
        }
        binding.eventTypeLayout.setOnClickListener { }
        // Builds a fresh titleless dialog on each tap; requestFeature has to run before
        // setContentView or Android throws AndroidRuntimeException.
        binding.reminderLayout.setOnClickListener {
            val dialog = Dialog(this@AddEventAct)
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.window!!.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            dialog.setContentView(R.layout.item_reminder_layout)
            val parent = dialog.window!!.decorView as ViewGroup
            parent.setBackgroundResource(R.drawable.layout_bg)
            val window: Window = dialog.window!!
            val layoutParams = window.attributes
            layoutParams.width = RelativeLayout.LayoutParams.MATCH_PARENT
            layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            layoutParams.gravity = Gravity.CENTER
            window.attributes = layoutParams
            window.attributes.windowAnimations = R.style.DialogAnimation
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            window.setLayout(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.WRAP_CONTENT
            )
            dialog.setCancelable(true)
            // Tapping an icon in the dialog sets both reminder fields, refreshes the screen's
            // icons and closes the dialog.
            val min5 = dialog.findViewById<ImageView>(R.id.fiveMinutesIcon)
            val min10 = dialog.findViewById<ImageView>(R.id.tenMinutesIcon)
            val min15 = dialog.findViewById<ImageView>(R.id.fifteenMinutesIcon)
            val hour = dialog.findViewById<ImageView>(R.id.oneHourIcon)
            val day = dialog.findViewById<ImageView>(R.id.oneDayIcon)
            min5.setOnClickListener {
                eventType = 1
                reminderType = eventType
                updateTypeIcons()
                dialog.dismiss()
            }
            min10.setOnClickListener {
                eventType = 2
                reminderType = eventType
                updateTypeIcons()
                dialog.dismiss()
            }
            min15.setOnClickListener {
                eventType = 3
                reminderType = eventType
                updateTypeIcons()
                dialog.dismiss()
            }
            hour.setOnClickListener {
                eventType = 4
                reminderType = eventType
                updateTypeIcons()
                dialog.dismiss()
            }
            day.setOnClickListener {
                eventType = 5
                reminderType = eventType
                updateTypeIcons()
                dialog.dismiss()
            }
            dialog.show()
        }
        // The icons on the screen itself set both fields without any dialog.
        binding.fiveMinutesIcon.setOnClickListener {
            eventType = 1
            reminderType = eventType
            updateTypeIcons()
        }
        binding.tenMinutesIcon.setOnClickListener {
            eventType = 2
            reminderType = eventType
            updateTypeIcons()
        }
        binding.fifteenMinutesIcon.setOnClickListener {
            eventType = 3
            reminderType = eventType
            updateTypeIcons()
        }
        binding.oneHourIcon.setOnClickListener {
            eventType = 4
            reminderType = eventType
            updateTypeIcons()
        }
        binding.oneDayIcon.setOnClickListener {
            eventType = 5
            reminderType = eventType
            updateTypeIcons()
        }
        // The rows set both fields too, like the icons inside them.
        binding.fiveMinutesRow.setOnClickListener {
            reminderType = 1
            eventType = reminderType
            updateTypeIcons()
        }
        binding.tenMinutesRow.setOnClickListener {
            reminderType = 2
            eventType = reminderType
            updateTypeIcons()
        }
        // The save runs in AddEventPermissionListener once Dexter reports the result.
        binding.saveButton.setOnClickListener {
            Dexter.withContext(this)
                .withPermissions(Manifest.permission.POST_NOTIFICATIONS)
                .withListener(AddEventPermissionListener(this))
                .check()
        }
        binding.oneHourRow.setOnClickListener {
            reminderType = 4
            eventType = reminderType
            updateTypeIcons()
        }
    }
}
