/*
 * Wires up the week screen's input once layout has sized its views. On a global layout pass it
 * reads an Int from lastNonConfigurationInstance into an IntRef and posts a RunnableDispatcher
 * with code 2. It then builds two SwipeGestureListeners sized to the width of allViews. The page
 * one steps weekOffset and rebinds the days in simple mode 1, or swaps in curlView. The curl one
 * returns to pageView on taps and keeps curlView shown on swipes. Their GestureDetectors are
 * stored on the activity, and indexed MainFullWeekTouchListeners go on pageView, touchView1 to 7
 * and curlView. Finally the listener unregisters itself.
 */
package com.rallerel.weeklyplanner.view.ui

import android.util.Log
import android.view.GestureDetector
import android.view.View
import android.view.ViewTreeObserver

import com.rallerel.weeklyplanner.helper.Helper
import com.rallerel.weeklyplanner.utils.SwipeGestureListener

import kotlin.jvm.internal.Ref

import unnamed.LogUtils
import unnamed.MainFullWeekTouchListener
import unnamed.RunnableDispatcher

/**
 * Holds the activity whose binding views, weekOffset and detector fields every callback reads or
 * writes.
 */
class CallInitAndEventsListener(val activity: MainFullWeekAct) :
    ViewTreeObserver.OnGlobalLayoutListener {
    override fun onGlobalLayout() {
        // All work sits in one try. An exception is logged and skips the removal at the end, so
        // the listener stays registered and runs again on the next layout pass.
        try {

            Log.e("SGD", "onGlobalLayout: 1")
            // The element stays 0 unless the previous configuration handed back an Int. Any other
            // type throws ClassCastException, which lands in the catch.
            val orientation = Ref.IntRef()

            if (activity.lastNonConfigurationInstance != null) {
                orientation.element =
                    activity.lastNonConfigurationInstance as Int
            }

            // onGlobalLayout runs on the UI thread, so runOnUiThread executes the dispatcher at
            // once, before the gesture wiring below.
            activity.runOnUiThread(
                RunnableDispatcher(
                    2, activity,orientation
                )
            )

            //PARENT TOUCH LOGIC

            val layoutWidth1 = activity.binding.allViews.width

            // The width is read inside the layout callback because allViews reports 0 before its
            // first layout pass. The six callbacks follow the order their logs label: click left,
            // click right, left, right, up, down.
            val parentGestureListener = SwipeGestureListener(
                layoutWidth1,
                {
                    // Parent taps only log and change no state.
                    Log.e(activity.logTag, "PARENT CLICK LEFT")
                },
                {
                    Log.e(activity.logTag, "PARENT CLICK RIGHT")
                },
                {
                    Log.e(
                        activity.logTag, "PARENT LEFT"
                    )

                    // Every parent swipe is gated on the keyboard being hidden, so swipes made
                    // while it is open change nothing.
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {

                        // In simple mode 1 a left swipe raises weekOffset by one and rebinds in
                        // place; otherwise pageView is swapped for curlView.
                        if (Helper.simpleMode == 1) {
                            activity.weekOffset += 1
                            Log.e("STONECOLD", "initialization : 6")
                            activity.bindDayViews()
                        } else {
                            activity.binding.pageView.visibility =
                                View.GONE
                            activity.binding.curlView.visibility =
                                View.VISIBLE
                        }
                    }


                },
                {
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {

                        Log.e(activity.logTag, "PARENT RIGHT")
                        // This mirrors the left swipe. In mode 1, weekOffset 0 becomes -1 and the
                        // days are rebound; in any other mode the page is swapped for curlView.
                        if (Helper.simpleMode == 1) {
                            activity.weekOffset -= 1
                            Log.e("STONECOLD", "initialization : 7")
                            activity.bindDayViews()

                        } else {
                            activity.binding.pageView.visibility =
                                View.GONE
                            activity.binding.curlView.visibility =
                                View.VISIBLE
                        }
                    }


                },
                {
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {

                        Log.e(activity.logTag, "PARENT UP 0")
                        // Vertical swipes act only in simple mode 0, where they swap pageView for
                        // curlView; in any other mode they do nothing.
                        if (Helper.simpleMode == 0) {
                            activity.binding.pageView.visibility =
                                View.GONE
                            activity.binding.curlView.visibility =
                                View.VISIBLE
                        }
                    }
                },
                {
                    // This log is written before the keyboard check, so it appears even while the
                    // keyboard is open; the rest matches the up swipe.
                    Log.e(activity.logTag, "PARENT DOWN 0")
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {

                        if (Helper.simpleMode == 0) {
                            activity.binding.pageView.visibility =
                                View.GONE
                            activity.binding.curlView.visibility =
                                View.VISIBLE
                        }
                    }
                })

            // The detector is only stored in activity.gestureDetector; nothing in this file feeds
            // it events.
            activity.gestureDetector = GestureDetector(
                activity,
                parentGestureListener
            )


            // Each touch listener gets an index: 0 for pageView, 1 to 7 for the touch views, 8 for
            // curlView.
            activity.binding.pageView.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    0
                ))
            // Each view gets its own listener instance, and the instances differ only in the index
            // passed.
            activity.binding.touchView1.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    1
                )
            )

            activity.binding.touchView2.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    2
                )
            )

            activity.binding.touchView3.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    3
                )
            )

            activity.binding.touchView4.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    4
                )
            )

            activity.binding.touchView5.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    5
                )
            )

            activity.binding.touchView6.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    6
                )
            )
            activity.binding.touchView7.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    7
                )
            )


            // This width equals layoutWidth1 and is read again for the curl listener, whose six
            // callbacks keep the same order as the parent's.
            val layoutWidth = activity.binding.allViews.width
            val gestureListener = SwipeGestureListener(
                layoutWidth,
                {


                    // Unlike parent taps, curl taps are gated on the keyboard too.
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {
                        Log.e(activity.logTag, "CURL CLICK LEFT")
                        // An offset of 0 is left as it is, and any other value moves by two; for
                        // example 3 becomes 5.
                        if (activity.weekOffset != 0) {
                            activity.weekOffset += 2
                        }
                        // The page is rebound and captured, then shown again in place of curlView,
                        // so a tap returns to the editable page.
                        Helper.bitmap = activity.captureParentBitmap()
                        activity.binding.pageView.visibility =
                            View.VISIBLE
                        activity.binding.curlView.visibility = View.GONE
                    }
                },
                {
                    // The log is written before the keyboard check; the offset change, capture and
                    // swap happen only with the keyboard hidden.
                    Log.e(activity.logTag, "CURL CLICK RIGHT")
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {
                        // For example, weekOffset 2 becomes 1 before the bitmap is captured and
                        // pageView is shown again.
                        activity.weekOffset -= 1
                        Helper.bitmap = activity.captureParentBitmap()
                        activity.binding.pageView.visibility =
                            View.VISIBLE
                        activity.binding.curlView.visibility = View.GONE
                    }

                },
                {
                    // Every curl swipe, in any direction, keeps curlView shown and pageView hidden.
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {


                        Log.e(activity.logTag, "CURL LEFT")
                        activity.binding.curlView.visibility = View.VISIBLE
                        activity.binding.pageView.visibility = View.GONE
                    }
                },
                {
                    Log.e(activity.logTag, "CURL RIGHT")
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {
                        activity.binding.curlView.visibility = View.VISIBLE
                        activity.binding.pageView.visibility = View.GONE
                    }
                },
                {
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {
                        Log.e(activity.logTag, "CURL UP")
                        activity.binding.curlView.visibility = View.VISIBLE
                        activity.binding.pageView.visibility = View.GONE
                    }
                },
                {
                    if (!isKeyboardVisible(
                            activity,
                            activity.binding.allViews
                        )
                    ) {
                        Log.e(activity.logTag, "CURL DOWN")
                        activity.binding.curlView.visibility =
                            View.VISIBLE
                        activity.binding.pageView.visibility =
                            View.GONE
                    }
                })
            // This detector is stored separately from the parent one, so page and curl gestures
            // have their own callbacks.
            activity.curlViewGestureDetector = GestureDetector(
                activity,
                gestureListener
            )

            // Index 8 sets curlView's listener apart from pageView's 0 and the touch views' 1 to
            // 7.
            activity.binding.curlView.setOnTouchListener(
                MainFullWeekTouchListener(
                    activity,
                    8
                )
            )

            // This is reached only after all wiring succeeded, so a completed setup is not redone
            // on later layouts; the catch path never gets here.
            activity.binding.curlView.viewTreeObserver.removeOnGlobalLayoutListener(
                this
            )
        } catch (e: java.lang.Exception) {
            // Only the exception message is logged, not the stack trace.
            LogUtils.logError("onGlobalLayout: ", e.message, activity.logTag)
        }
    }
}
