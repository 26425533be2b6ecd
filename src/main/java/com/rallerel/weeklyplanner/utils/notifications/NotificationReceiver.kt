/*
 * Posts a notification on each broadcast, using the intent's text extras or fixed fallbacks, a
 * raw-resource sound and a tap target of MainFullWeekAct. Its id comes from a counter in the
 * settings store, incremented and saved before posting, so successive notifications get distinct
 * ids rather than replacing one another.
 */
package com.rallerel.weeklyplanner.utils.notifications

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import com.rallerel.weeklyplanner.R
import com.rallerel.weeklyplanner.database.DBHandler
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct

class NotificationReceiver : BroadcastReceiver() {
    @SuppressLint("UnspecifiedImmutableFlag")
    override fun onReceive(context: Context, intent: Intent) {
        val handler = DBHandler(context)
        val title: String = intent.getStringExtra("extra_title") ?: "Notification title"
        val description: String = intent.getStringExtra("extra_text") ?: "Notification description"
        // Builds an android.resource URI from the package name and the raw sound's resource id.
        val sounduri = Uri.parse("android.resource://${context.packageName}/${R.raw.notification_sound}")

        // Opens the main screen when the notification is tapped
        val main = Intent(context, MainFullWeekAct::class.java)
        // NEW_TASK is needed because a receiver's context is not an activity; CLEAR_TASK clears
        // any existing task before the activity starts.
        main.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        // With request code 0 and FLAG_UPDATE_CURRENT, every notification shares one
        // PendingIntent, refreshed in place.
        val pendingIntent = PendingIntent.getActivity(
            context, 0, main,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )

        // Building the notification
        val notification =
            NotificationCompat.Builder(context, "ChannelId")
                .setSmallIcon(R.drawable.ic_app)
                .setContentTitle(title)
                .setContentText(description)
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(sounduri)
                .setVibrate(longArrayOf(0, 500, 1000, 500))
                .setContentIntent(pendingIntent)
                .setAutoCancel(true)

        // launch the notification
        val notificationManager = NotificationManagerCompat.from(context)

        // E.g. a stored 7 becomes 8, which is saved and read back, so this notification posts
        // under id 8.
        var notifyId = handler.getSettingState("notification_id")
        val lastUsedId = notifyId + 1
        handler.updateSetting(lastUsedId, "notification_id")
        notifyId = handler.getSettingState("notification_id")

        notificationManager.notify(notifyId, notification.build())
    }
}
