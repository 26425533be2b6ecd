package com.facebook.internal

import android.view.View
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct

/**
 * The app's own Runnables, merged by the shrinker into one class filed under this package. Index
 * 14 is App's start-up task, whose body is not known: it does nothing. Index 15 shows the full week
 * in place of its loading layout.
 */
class StartupRunnable(private val target: Any, private val index: Int) : Runnable {
    override fun run() {
        if (index == 15) {
            val activity = target as MainFullWeekAct
            activity.binding.loadingLayout.visibility = View.GONE
            activity.binding.contentLayout.visibility = View.VISIBLE
        }
    }
}
