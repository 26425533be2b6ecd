/*
 * Toggles quickActionsView as the soft keyboard appears or disappears, checking on every global
 * layout pass. Work happens only when the state differs from the last one seen. Showing the view
 * also needs showQuickActions in my_prefs to equal 1, while hiding it is unconditional.
 */
package com.rallerel.weeklyplanner.view.ui

import android.app.Activity
import android.util.Log
import android.view.View
import android.view.ViewTreeObserver

class KeyboardVisibilityListener(val activity: MainFullWeekAct) :
    ViewTreeObserver.OnGlobalLayoutListener {
    /**
     * This starts false, so a first layout with the keyboard hidden changes nothing.
     */
    private var wasKeyboardVisible = false
    override fun onGlobalLayout() {
        val isKeyboardVisible =
            isKeyboardVisible(activity, activity.binding.allViews)
        if (isKeyboardVisible != wasKeyboardVisible) {
            wasKeyboardVisible = isKeyboardVisible
            val sharedPreferences =
                activity.getSharedPreferences("my_prefs", Activity.MODE_PRIVATE)
            val showQuickActions = sharedPreferences.getInt("showQuickActions", 0)
            if (isKeyboardVisible) {
                Log.e(activity.logTag, "Keyboard is visible")

                if (showQuickActions == 1) {
                    activity.binding.quickActionsView.visibility = View.VISIBLE
                }
            } else {
                Log.e(activity.logTag, "Keyboard is hidden")


                activity.binding.quickActionsView.visibility = View.GONE
            }
        }
    }
}
