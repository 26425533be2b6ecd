/*
 * Process-wide singleton that holds display settings and bitmap lists shared across screens. Its
 * scheduleNotification function arms two reminder paths for one time: it registers a channel with
 * sound and vibration on Android 8+, sets an AlarmManager broadcast to NotificationReceiver, and
 * enqueues a delayed ReminderWorker with the same title and text.
 */
package com.rallerel.weeklyplanner.helper

import android.app.AlarmManager
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.AudioAttributes
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.work.Data
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.alarm.ReminderWorker
import com.rallerel.weeklyplanner.utils.notifications.NotificationReceiver

import java.util.Calendar
import java.util.concurrent.TimeUnit

import unnamed.ChannelSetup
import unnamed.ChannelSound
import unnamed.NoteChannel

object Helper {
    val items = ArrayList<Bitmap>()
    val pageBitmaps = ArrayList<Bitmap>()
    var exportFolder: String = ""
    /**
     * These are initial values only; App.onCreate overwrites every field from selectedTheme to
     * showQuickActions with stored preferences.
     */
    var selectedTheme: Int = 1
    var simpleMode: Int = 1
    var eventsAdvancedSettings: Int = 1
    var saveTimeIntervals: Int = 1
    var notesFontSize: Int = 16
    var selectedView: Int = 1
    var backgroundTransparent: Int = 1
    var showHours: Int = 1
    var timeFormat: Int = 1
    var weekView: Int = 1
    var startWeekFromSunday: Int = 1
    var showWeekNumber: Int = 1
    var showQuickActions: Int = 1
    var bitmap: Bitmap? = null

    fun scheduleNotification(
        context: Context,
        packageName: String,
        title: String,
        description: String,
        alarmTime: Calendar
    ) {
        Log.e("DDD", "scheduleNotification: 1")
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Points at the bundled raw sound resource using the package name and resource id.
            val soundUri = Uri.parse("android.resource://$packageName/" + R.raw.notification_sound)
            val audioAttributes = AudioAttributes.Builder()
                .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                .build()

            ChannelSetup.prepare()
            val channel = NoteChannel.create()
            NoteChannel.configure(channel)
            ChannelSound.setSound(channel, soundUri)
            // Off/on pattern in milliseconds: wait 0, vibrate 500, pause 1000, vibrate 500.
            channel.vibrationPattern = longArrayOf(0, 500, 1000, 500)
            NoteChannel.complete(channel)

            val notificationManager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }


        Log.e("DDD", "scheduleNotification: 2")

        val alarmManager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        val intent = Intent(context, NotificationReceiver::class.java)
        intent.putExtra("extra_title", title)
        intent.putExtra("extra_text", description)
        // Request code 0 makes every call produce an equal PendingIntent, so set() cancels any
        // alarm still pending from an earlier call and keeps only the latest one, with updated
        // extras.
        val pendingIntent = PendingIntent.getBroadcast(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        val currentTime = System.currentTimeMillis()
        var triggerTime = alarmTime.timeInMillis

        // A time at or before now moves one day ahead, which also changes the caller's Calendar.
        // For example, 08:00 requested at 09:30 becomes 08:00 tomorrow. Only one day is added.
        if (triggerTime - currentTime <= 0) {
            alarmTime.add(Calendar.DAY_OF_YEAR, 1)
            triggerTime = alarmTime.timeInMillis
        }
        // set() is inexact from API 19, so the system may defer delivery.
        alarmManager.set(AlarmManager.RTC_WAKEUP, triggerTime, pendingIntent)

        Log.e("DDD", "scheduleNotification: 3")



        val inputData = Data.Builder()
            .putString("title", title)
            .putString("body", description)
            .build()


        // Uses the same target time as the alarm. In the example above, 22.5 h is 81,000,000 ms
        // and is passed on as 81,000 s; the division drops any leftover milliseconds.
        val delay = triggerTime - currentTime

        val reminderWorkRequest = OneTimeWorkRequestBuilder<ReminderWorker>()
            .setInitialDelay(delay / 1000, TimeUnit.SECONDS) // Задержка в секундах
            .setInputData(inputData)
            .build()

        WorkManager.getInstance(context).enqueue(reminderWorkRequest)


    }
}
