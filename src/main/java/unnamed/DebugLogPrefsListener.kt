/*
 * Sends the new adSdkDebugLog value into the producer's channel each time that preference changes,
 * and ignores changes to any other key.
 */
package unnamed

import android.content.SharedPreferences
import kotlinx.coroutines.channels.ProducerScope

class DebugLogPrefsListener(private val producer: ProducerScope<String?>) : SharedPreferences.OnSharedPreferenceChangeListener {
    override fun onSharedPreferenceChanged(sharedPref: SharedPreferences, key: String?) {
        if (key != "adSdkDebugLog") return
        // trySend does not suspend, so a full or closed channel drops the value; a missing or null
        // string is sent as empty.
        producer.trySend(sharedPref.getString(key, "") ?: "")
    }

}
