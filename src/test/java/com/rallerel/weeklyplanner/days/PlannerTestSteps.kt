package com.rallerel.weeklyplanner.days

import android.app.Activity
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import com.rallerel.weeklyplanner.TestSupport
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.ZoneId
import java.util.Date
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDisplay

/** Steps the planner screens' tests share: touches, the soft keyboard and dates as the screens show them. */
object PlannerTestSteps {
    fun <T : Activity> open(type: Class<T>): T = TestSupport.start(type).also { startedNames() }

    /** The class names of the activities started since the last call, oldest first. */
    fun startedNames(): List<String> =
        generateSequence { TestSupport.nextStarted() }.map(Intent::getComponent).map { it!!.className }.toList()

    fun format(pattern: String, day: LocalDate): String =
        SimpleDateFormat(pattern).format(Date.from(day.atStartOfDay(ZoneId.systemDefault()).toInstant()))

    /** A quick horizontal drag across the middle of [view], from and to fractions of its width. */
    fun drag(view: View, from: Float, to: Float) {
        val time = SystemClock.uptimeMillis()
        val y = view.height / 2f
        val x = listOf(from, (from + to) / 2, to).map { it * view.width }
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10L * i, action, x[i], y, 0))
        }
        TestSupport.idle()
    }

    /** A single tap at a fraction of [view]'s width, confirmed once the double-tap time has passed. */
    fun tap(view: View, at: Float) {
        val time = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP).forEachIndexed { i, action ->
            view.dispatchTouchEvent(MotionEvent.obtain(time, time + 50L * i, action, at * view.width, view.height / 2f, 0))
        }
        TestSupport.idle(500)
    }

    /** Stands for the soft keyboard: the window's visible frame (the display's, on this host) loses [height] pixels. */
    fun keyboard(view: View, height: Int) {
        shadowOf(ShadowDisplay.getDefaultDisplay()).setHeight(view.rootView.height - height)
        view.viewTreeObserver.dispatchOnGlobalLayout()
    }
}
