/*
 * Turns raw touch events into swipe and tap callbacks. onTouch passes every event to a
 * GestureDetector, whose listener picks a fling's dominant axis and calls the matching onSwipe
 * method, and routes a single tap to onClick. Subclasses supply the top, bottom and click
 * handlers.
 */
package com.oblera.domain.messaging.ui.utils

import android.app.Activity
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class OnSwipeTouchListener(ctx: Activity) : View.OnTouchListener {

    private val gestureDetector: GestureDetector = GestureDetector(ctx, GestureListener())

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    inner class GestureListener : GestureDetector.SimpleOnGestureListener() {

        override fun onDown(e: MotionEvent): Boolean {
            // Claiming the down event makes onTouch return true for it, so the view keeps
            // receiving the rest of the gesture and a fling can be detected.
            return true
        }

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float
        ): Boolean {
            var result = false
            try {
                val diffY = e2.y - e1.y
                val diffX = e2.x - e1.x
                // The larger displacement picks the axis, and both distance and speed must exceed
                // 100, so a 150-pixel rightward drag at 500 pixels per second calls onSwipeRight.
                if (Math.abs(diffX) > Math.abs(diffY)) {
                    if (Math.abs(diffX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                        if (diffX > 0) {
                            onSwipeRight()
                        } else {
                            onSwipeLeft()
                        }
                        result = true
                    }
                } else if (Math.abs(diffY) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityY) > SWIPE_VELOCITY_THRESHOLD) {
                    if (diffY > 0) {
                        onSwipeBottom()
                    } else {
                        onSwipeTop()
                    }
                    result = true
                }

            } catch (exception: Exception) {
                exception.printStackTrace()
            }

            return result
        }

        override fun onSingleTapUp(event: MotionEvent?): Boolean {
            onClick()
            return true
        }
    }

    abstract fun onSwipeTop()

    fun onSwipeLeft() {

    }

    fun onSwipeRight() {

    }

    abstract fun onSwipeBottom()
    abstract fun onClick()

    private companion object {
        const val SWIPE_DISTANCE_THRESHOLD = 100
        const val SWIPE_VELOCITY_THRESHOLD = 100
    }
}
