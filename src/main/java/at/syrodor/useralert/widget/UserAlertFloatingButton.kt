/*
 * Shows a floating button that slides along the X axis between zero translation and an offset
 * worked out from the display width and the measured views, and keeps the chosen state in
 * AppSettingsStore. Horizontal flings, picked up by TouchGestureDetector with this class as its
 * listener, and clicks on the hide icon both go through setFloatingButtonHidden. That method
 * stores the flag first and then starts an ObjectAnimator. The stored state is applied again in a
 * posted call after inflation and after each text change, because the offset depends on widths
 * that are only measured after layout.
 */
package at.syrodor.useralert.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import at.syrodor.R
import at.syrodor.whsvg.SvgImageView

import support.core.view.TouchGestureDetector

import app.common.settings.AppSettingsStore
import app.common.inject.ServiceDelegate

import util.context.extensions.WindowHelper

import kotlin.math.abs

class UserAlertFloatingButton : FrameLayout, GestureDetector.OnGestureListener {
    /**
     * One-shot guard for animateTranslationY: it is set on the first run and never cleared in this
     * class, so every later call returns at once.
     */
    private var hidden = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet?, defStyle: Int, defStyleRes: Int) :
            super(context, attrs, defStyle, defStyleRes)

    private val gestureDetector = TouchGestureDetector(context, this)
    /**
     * Holds the persisted flag that setFloatingButtonHidden writes and that its default argument
     * reads.
     */
    private val appSettingsStore: AppSettingsStore by ServiceDelegate(AppSettingsStore::class.java, "NONE", true, null)

    // Translation that moves the centred button right until only the icon stays on screen
    private fun getHorizontalTranslationValue() = run {
        val size = Point()
        WindowHelper.getWindowManager(context).defaultDisplay.getSize(size)
        val middle: Int = measuredWidth
        // With a 1080 px display, a 400 px button and a 100 px icon: (1080 - 400) / 2 + 400 - 100
        // = 640.
        val value: Int = (size.x - middle) / 2 + measuredWidth - findViewById<ImageView>(R.id.floating_button_icon).measuredWidth
        value
    }

    init {
        inflate(context, R.layout.item_floatingbutton, this)
        // A click on the hide icon always passes false.
        findViewById<SvgImageView>(R.id.floating_button_hide).setOnClickListener { setFloatingButtonHidden(false) }

        // Posted so it runs after the first layout pass; before that, measuredWidth and the icon
        // width are 0 and the offset would ignore the view sizes.
        post { setFloatingButtonHidden(appSettingsStore.getFloatingButtonState(), true) }
    }

    /**
     * Only onFling acts; the other callbacks return false or do nothing.
     */
    override fun onDown(event: MotionEvent?) = false
    override fun onShowPress(event: MotionEvent?) {}
    override fun onSingleTapUp(event: MotionEvent?) = false
    override fun onScroll(event1: MotionEvent?, event2: MotionEvent?, distanceX: Float, distanceY: Float) = false
    override fun onLongPress(event: MotionEvent?) {}

    override fun onFling(event1: MotionEvent?, event2: MotionEvent?, velocityX: Float, velocityY: Float): Boolean {
        if (event1 != null && event2 != null) {
            val diffX = event2.x - event1.x
            val diffY = event2.y - event1.y
            // Needs a mostly horizontal move longer than 100 px and faster than 100 px/s; for
            // example, diffX = -150, diffY = 20 and velocityX = -800 take the else branch and pass
            // true.
            if (abs(diffX) > abs(diffY) && abs(diffX) > 100 && abs(velocityX) > 100) {
                if (diffX > 0) {
                    setFloatingButtonHidden(false)
                } else {
                    setFloatingButtonHidden(true)
                }
                return true
            }
        }
        return false
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(event)) {
            return true
        } else {
            // Claiming ACTION_DOWN keeps the rest of the gesture coming to this view, so the
            // detector sees the whole move and can report a fling.
            super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
        }
    }

    fun setText(text: String) {
        findViewById<TextView>(R.id.tvFloatingButton).text = text
        // New text changes the button width, so the offset is recomputed after the next layout.
        post { setFloatingButtonHidden(appSettingsStore.getFloatingButtonState(), true) }
    }

    /**
     * Moves the view down by measuredHeight, then slides it back to 0 after delay ms;
     * ViewPropertyAnimator starts by itself without a start call.
     */
    fun animateTranslationY(measuredHeight: Float, delay: Long = 500) {
        if (hidden) return

        hidden = true
        setTranslationY(measuredHeight)

        animate().translationY(0f).apply {
            setStartDelay(delay)
        }
    }

    fun setFloatingButtonHidden(
            isHidden: Boolean = appSettingsStore.getFloatingButtonState(),
            animated: Boolean = false
    ): Boolean {
        // The flag is persisted before animating, so the default argument of the next call reads
        // this value.
        appSettingsStore.setFloatingButtonState(isHidden)

        if (isHidden) {
            // true runs from the computed offset to 0; false runs from 0 to the offset.
            animateTranslationX(getHorizontalTranslationValue().toFloat(), 0f, animated)
        } else {
            animateTranslationX(0f, getHorizontalTranslationValue().toFloat(), animated)
        }
        return true
    }

    fun animateTranslationX(from: Float = 0f, to: Float = 0f, animated: Boolean): Unit = run {
        ObjectAnimator.ofFloat(this, View.TRANSLATION_X, from, to).apply {
            // animated = true sets a duration of 0; otherwise the animator keeps its default
            // duration.
            when(animated) {
                true -> setDuration(0)
            }
            start()
        }
    }
}
