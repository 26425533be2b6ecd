/*
 * Maps touch gestures to six callbacks: a fling goes to one of four swipe callbacks by its
 * dominant axis once it passes both thresholds, and a confirmed single tap goes left or right by
 * which half of the width it lands in.
 */
package com.rallerel.weeklyplanner.utils

import android.util.Log
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.math.abs

class SwipeGestureListener(
    val width: Int,
    val onLeftTap: () -> Unit,
    val onRightTap: () -> Unit,
    val onSwipeLeft: () -> Unit,
    val onSwipeRight: () -> Unit,
    val onSwipeUp: () -> Unit,
    val onSwipeDown: () -> Unit
) : GestureDetector.SimpleOnGestureListener() {

    private val minDistance = 50
    private val minVelocity = 50


    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        // Without the down event no distance can be measured, so the fling stays unhandled.
        if (e1 == null) return false

        val diffX = e2.x - e1.x
        val diffY = e2.y - e1.y
        Log.e("GestureSwipe", "onFling: X = $diffX  Y = $diffY")

        // E.g. diffX -120, diffY 30, velocityX -400 makes X dominant and passes both 50
        // thresholds, so onSwipeLeft runs.
        return if (abs(diffX) > abs(diffY)) {
            if (abs(diffX) > minDistance && abs(velocityX) > minVelocity) {
                if (diffX > 0) onSwipeRight() else onSwipeLeft()
                true
            } else false
        } else {
            if (abs(diffY) > minDistance && abs(velocityY) > minVelocity) {
                if (diffY > 0) onSwipeDown() else onSwipeUp()
                true
            } else false
        }
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // Integer half, e.g. width 1081 gives 540; a tap exactly there counts as right.
        if (e.x < width / 2) {
            Log.e("GestureSwipe", "click left")
            onLeftTap()
        } else {
            Log.e("GestureSwipe", "click right")
            onRightTap()
        }
        return super.onSingleTapConfirmed(e)
    }
}
