/*
 * Sets a notification channel's sound, tagging the audio as notification usage so the system plays
 * it as a notification.
 */
package unnamed

import android.app.NotificationChannel
import android.media.AudioAttributes
import android.net.Uri

/**
 * Gives a channel its notification sound.
 */
object ChannelSound {
    fun setSound(channel: NotificationChannel, sound: Uri) {
        channel.setSound(sound, AudioAttributes.Builder().setUsage(AudioAttributes.USAGE_NOTIFICATION).build())
    }
}
