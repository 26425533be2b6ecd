/*
 * A callback that does nothing, for places that need a () -> Unit.
 */
package com.rallerel.weeklyplanner.view.ui.newflow

object Template3NoOpCallback : () -> Unit {
    override fun invoke() {
        // no action
    }
}
