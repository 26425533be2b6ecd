/*
 * Logs each index reported through OnIndexChangeListener under the activity's log tag.
 */
package com.rallerel.weeklyplanner.view.ui

import android.util.Log

import com.rallerel.weeklyplanner.utils.harismcurlview.OnIndexChangeListener

class IndexChangeLogger(val activity : MainFullWeekAct) : OnIndexChangeListener {
    override fun onIndexChanged(index: Int) {
        Log.e(activity.logTag, "Index changed to--3-> $index")
    }
}
