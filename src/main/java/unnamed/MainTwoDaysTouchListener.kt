/*
 * Routes each touch event to a handler chosen by mode. Modes 0 through 7 treat target as
 * MainTwoDaysAct and feed the event to one of its gesture detectors; most of those modes also call
 * performClick and forward the event to a touch view or the curl view in its binding. Every other
 * mode treats target as an MRAIDAdWidget and returns whatever MRAIDAdWidget.a decides. Modes 0
 * through 7 always report the event as consumed.
 */
package unnamed

import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.rallerel.weeklyplanner.view.ui.MainTwoDaysAct
import com.vungle.ads.internal.ui.view.MRAIDAdWidget

class MainTwoDaysTouchListener(val target: KeyEvent.Callback,
                               val mode: Int) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {

        // The modes run in duplicate pairs: 1 and 5, 2 and 6, and 3 and 7 perform identical steps,
        // and 0 and 4 differ only in syntax.
        when(mode){
            0 -> {
                (target as MainTwoDaysAct).gestureDetector.onTouchEvent(event)
                return true
            }
            1 -> {
                (target as MainTwoDaysAct).run {
                    gestureDetector.onTouchEvent(event)
                    // performClick runs for every event delivered here, including down and move
                    // events, before firstTouchView receives that event.
                    v.performClick()
                    binding.firstTouchView.onTouchEvent(event)
                }
                return true
            }
            2 -> {
                (target as MainTwoDaysAct).run {
                    gestureDetector.onTouchEvent(event)
                    v.performClick()
                    binding.secondTouchView.onTouchEvent(event)
                }
                return true
            }

            3 -> {
                (target as MainTwoDaysAct).run {
                    // The curl modes use the separate curlViewGestureDetector and pass the same
                    // view and event to curlView.onTouch, ignoring its return value.
                    curlViewGestureDetector.onTouchEvent(event)
                    v.performClick()
                    binding.curlView.onTouch(v, event)
                }
                return true
            }

            4 -> {
                (target as MainTwoDaysAct).run {
                    gestureDetector.onTouchEvent(event)
                }
                return true
            }
            5 -> {
                (target as MainTwoDaysAct).run {
                    gestureDetector.onTouchEvent(event)
                    v.performClick()
                    binding.firstTouchView.onTouchEvent(event)
                }
                return true
            }
            6 -> {
                (target as MainTwoDaysAct).run {
                    gestureDetector.onTouchEvent(event)
                    v.performClick()
                    binding.secondTouchView.onTouchEvent(event)
                }
                return true
            }
            7 -> {
                (target as MainTwoDaysAct).run {
                    curlViewGestureDetector.onTouchEvent(event)
                    v.performClick()
                    binding.curlView.onTouch(v, event)
                }
                return true
            }

            else ->{
                // Any mode outside 0 to 7, negatives included, reaches this branch, and a target
                // that is not an MRAIDAdWidget throws ClassCastException.
                return MRAIDAdWidget.a(target as MRAIDAdWidget, v, event)
            }
        }
    }
}
