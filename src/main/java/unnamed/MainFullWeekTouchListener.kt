/*
 * Routes touch events for one view of the week screen according to a mode fixed at construction.
 * Modes 1 to 7 feed the activity's gestureDetector, call performClick on the touched view, then
 * forward the event to the matching day view. Mode 0 only feeds gestureDetector. Any other mode
 * goes to curlViewGestureDetector and the curl view's onTouch.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.rallerel.weeklyplanner.view.ui.MainFullWeekAct

class MainFullWeekTouchListener(private val activity : MainFullWeekAct,private val mode :Int): View.OnTouchListener {


    /**
     * Every branch returns true, so the event counts as consumed and v keeps receiving the rest of
     * the gesture instead of its default handling.
     */
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (mode) {
            1 -> {
                activity.gestureDetector.onTouchEvent(event)
                v.performClick()
                // The day view gets the event unchanged, with coordinates still in v's frame.
                activity.binding.day1View.onTouchEvent(event)
                true
            }
            2 -> {
                activity.gestureDetector.onTouchEvent(event)
                v.performClick()
                activity.binding.day2View.onTouchEvent(event)
                true
            }
            3 -> {
                activity.gestureDetector.onTouchEvent(event)
                v.performClick()
                activity.binding.day3View.onTouchEvent(event)
                true
            }
            4 -> {
                activity.gestureDetector.onTouchEvent(event)
                v.performClick()
                activity.binding.day4View.onTouchEvent(event)
                true
            }
            5 -> {
                activity.gestureDetector.onTouchEvent(event)
                v.performClick()
                activity.binding.day5View.onTouchEvent(event)
                true
            }
            6 -> {
                activity.gestureDetector.onTouchEvent(event)
                v.performClick()
                activity.binding.day6View.onTouchEvent(event)
                true
            }
            7 -> {
                activity.gestureDetector.onTouchEvent(event)
                v.performClick()
                activity.binding.day7View.onTouchEvent(event)
                true
            }
            // Mode 0 neither clicks nor forwards, so only gestures that gestureDetector recognizes
            // have an effect.
            0 -> {
                activity.gestureDetector.onTouchEvent(event)
                true
            }
            else -> {
                // Any mode outside 0 to 7 lands here, for example 8 or -1.
                activity.curlViewGestureDetector.onTouchEvent(event)
                v.performClick()
                activity.binding.curlView.onTouch(v, event)
                return true
            }
        }
    }
}
