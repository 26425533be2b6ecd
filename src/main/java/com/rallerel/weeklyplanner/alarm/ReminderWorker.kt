/*
 * Background job that shows a reminder notification built from its input data. It reads title and
 * body, makes sure a notification channel exists on Android 8+, and builds a tap action that opens
 * EventsAct. It posts the notification under an id taken from the work request's UUID rather than
 * the input id, so separate requests do not overwrite each other's notification.
 * Helper.scheduleNotification enqueues it with a delay and supplies only title and body.
 */
package com.rallerel.weeklyplanner.alarm

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.view.ui.settings.EventsAct

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import unnamed.ChannelSetup
import unnamed.ReminderChannel

class ReminderWorker(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    override suspend fun doWork(): Result = withContext(Dispatchers.Default) {
        // A missing title or body becomes an empty string. A missing id reads as 0, which is what
        // Helper's requests produce because they put no id.
        val noteTitle = inputData.getString("title") ?: ""
        val noteContent = inputData.getString("body") ?: ""
        val type = inputData.getString("TYPE")
        val id = inputData.getInt("id", 0)


        // Проверка версии Android для создания канала уведомлений
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Channels exist only from API 26. Re-creating a channel with an existing id keeps the
            // settings the user has changed.
            ChannelSetup.prepare()
            val channel = ReminderChannel.create()
            ReminderChannel.configure(channel)

            val notificationManager = applicationContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        // Создание интента для перехода в приложение
        val intent = Intent(applicationContext, EventsAct::class.java).apply {
            // NEW_TASK is needed to start an activity from a non-activity context, and CLEAR_TASK
            // makes EventsAct the root of a fresh task.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            putExtra("from", "notify")
            putExtra("myId", id)
        }
        // Request code 0 with FLAG_UPDATE_CURRENT makes every reminder share one PendingIntent, so
        // the newest extras replace those of any earlier unopened notification. From API 31 a
        // mutability flag is required, hence the version check.
        val pendingIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            intent,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
            else PendingIntent.FLAG_UPDATE_CURRENT
        )
        Log.e("DDD", "scheduleNotification: 4")
        // Создание уведомления
        val notification = NotificationCompat.Builder(applicationContext, "note_reminder_channel")
            .setContentTitle(noteTitle)
            .setContentText(noteContent)
            .setAutoCancel(true)
            .setSmallIcon(R.mipmap.ic_launcher)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentIntent(pendingIntent)
            .build()

        // Отправка уведомления
        NotificationManagerCompat.from(applicationContext).notify(this@ReminderWorker.id.hashCode(), notification)

        // Возвращение результата успеха
        Result.success()
    }

    companion object
}
