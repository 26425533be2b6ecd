/*
 * Handles phone-state broadcasts by building an AfterCallFeatureFragment and storing it on the
 * Calldorado application object, or clearing that slot. The choice depends on a boolean read from
 * the cdo_config_stats preferences, and broadcasts with other actions do nothing.
 */
package com.rallerel.weeklyplanner.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.telephony.TelephonyManager
import android.util.Log
import com.calldorado.Calldorado
import com.calldorado.CalldoradoApplication
import com.calldorado.configs.Configs
import com.rallerel.weeklyplanner.fragments.AfterCallFeatureFragment

class SetupFragmentReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Every phone-state transition takes this path, so a fresh fragment is built on each
        // broadcast.
        if (intent.action == TelephonyManager.ACTION_PHONE_STATE_CHANGED) {
            Log.e("DDD", "onReceive: PHONE CALL")
            val afterCallFeatureFragment = AfterCallFeatureFragment(context)
            // Touches Calldorado so that its class is initialised
            Calldorado.a
            val application = CalldoradoApplication.s(context)
            val configs: Configs = application.a
            // The preference is read while holding the monitor of configs.b, and a missing key
            // counts as true, so by default the fragment is kept.
            val showFragment = synchronized(configs.b) {
                configs.a.getSharedPreferences("cdo_config_stats", 0).getBoolean("nativeActionString", true)
            }
            // When the flag is false, null is stored here, which replaces any fragment left by an
            // earlier broadcast.
            application.j = if (showFragment) afterCallFeatureFragment else null
        }
    }
}
