/*
 * Animation listener whose end and repeat callbacks do nothing; its start callback throws
 * NullPointerException instead of returning.
 */
package com.rallerel.weeklyplanner.view.ui

import android.view.animation.Animation

class SlideAnimationListener : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
        throw NullPointerException()
    }

    override fun onAnimationEnd(animation: Animation?) {

    }

    override fun onAnimationRepeat(animation: Animation?) {

    }
}
