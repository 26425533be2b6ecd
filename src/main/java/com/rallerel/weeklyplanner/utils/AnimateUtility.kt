package com.rallerel.weeklyplanner.utils

import android.view.View
import android.view.animation.TranslateAnimation

/**
 * Slides a template's body in when the week changes: from the left for the previous week, from the
 * right for the next.
 */
object AnimateUtility {
    fun animatePrevious(view: View) = slideIn(view, -1f)

    fun animateNext(view: View) = slideIn(view, 1f)

    private fun slideIn(view: View, from: Float) {
        val animation = TranslateAnimation(
            TranslateAnimation.RELATIVE_TO_SELF, from, TranslateAnimation.RELATIVE_TO_SELF, 0f,
            TranslateAnimation.RELATIVE_TO_SELF, 0f, TranslateAnimation.RELATIVE_TO_SELF, 0f
        )
        animation.duration = 300
        view.startAnimation(animation)
    }
}
