/*
 * A floating button that inflates a layout holding a hide button, an icon and a label, and slides
 * itself sideways off screen or back onto it. Whether it is shown is kept in AppSettingsStore:
 * `animateFloatingButtonInOut` writes the flag and then runs the slide, and
 * `restoreFloatingButtonState` reads it back and jumps straight to that position. A restore is
 * posted at construction and again after each `setText`. A tap on the hide button or a rightward
 * fling slides it out, and a leftward fling slides it back in. All coroutines share one job, which
 * is cancelled when the view is detached.
 */
package at.syrodor.search_views

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import at.syrodor.stores.AppSettingsStore
import at.syrodor.whsvg.SvgImageView
import kotlin.math.abs
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.core.component.inject
import unnamed.JobDelegate
import unnamed.JobCoroutineScope
import unnamed.KoinComponentHost
import androidx.viewbinding.ViewBindings

open class UserAlertFloatingButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), GestureDetector.OnGestureListener, KoinComponentHost, JobCoroutineScope {

    /**
     * Guards `slideInFromY`, so the vertical entrance plays once per instance.
     */
    private var slidIn = false

    /**
     * This view is its own listener, so flings reach `onFling` through `onTouchEvent`.
     */
    private val gestureDetector = GestureDetector(context, this)

    private val jobDelegate = JobDelegate()
    /**
     * Job behind the coroutine scope that every `launch` here uses; `onDetachedFromWindow` cancels
     * it.
     */
    override val job: Job by jobDelegate
    private val appSettingsStore: AppSettingsStore by inject()

    private val root: LinearLayout
    private val iconView: ImageView
    private val labelView: TextView
    private val hideButton: SvgImageView

    init {
        // The inflated root must be a LinearLayout holding the three child ids looked up below; a
        // missing id throws before any field is set.
        val view = LayoutInflater.from(context).inflate(2131558977, this, false)
        addView(view)
        val hideButton = ViewBindings.findChildViewById<View>(view, 2131362983) as SvgImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362983))
        val iconView = ViewBindings.findChildViewById<View>(view, 2131362984) as ImageView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131362984))
        val labelView = ViewBindings.findChildViewById<View>(view, 2131364563) as TextView?
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131364563))
        this.root = view as LinearLayout
        this.iconView = iconView
        this.labelView = labelView
        this.hideButton = hideButton

        // The root only gets a description while the stored state says the button is hidden
        launch {
            val visible = appSettingsStore.getFloatingButtonState()
            root.contentDescription = if (!visible) context.getString(2131953955) else null
        }

        hideButton.setOnClickListener { initialHideButtonClickAction() }

        if (attrs != null) {
            // Reads a plain `android:text` from XML so the label can be set in layouts; the typed
            // array must be recycled after use.
            val array = context.obtainStyledAttributes(attrs, intArrayOf(android.R.attr.text))
            val text = array.getText(0)
            if (text != null) {
                setText(text.toString())
            }
            array.recycle()
        }

        // Deferred with `post` so the restore runs after construction, on the UI thread.
        post {
            launch {
                restoreFloatingButtonState()
            }
        }
    }

    companion object {
        private const val PREF_FLOATING_BUTTON_UI_STATE = "PREF_FLOATING_BUTTON_UI_STATE"

        private fun runSetTextLambda(button: UserAlertFloatingButton) {
            button.launch {
                button.restoreFloatingButtonState()
            }
        }

        fun slideInFromY(
            button: UserAlertFloatingButton,
            slideStart: Float
        ) {
            if (button.slidIn) return
            button.slidIn = true

            // Jumps to the start offset first, then animates back to 0 after 500 ms;
            // ViewPropertyAnimator starts on its own.
            button.translationY = slideStart
            button.animate().translationY(0F).setStartDelay(500L)
        }

        // Bit 1 of flags resets the start value to 0, bit 2 the end value
        private fun animateTranslationX(
            button: UserAlertFloatingButton,
            translationStart: Float,
            translationEnd: Float,
            instantly: Boolean,
            flags: Int = 0,
        ) {
            // Example: hiding with translation 760 uses flags 1, giving 0→760; showing uses flags
            // 2, giving 760→0. The start value is always set explicitly, so a slide cut off midway
            // jumps to it.
            val trStart = if (flags and 1 == 0) translationStart else 0F
            val trEnd = if (flags and 2 == 0) translationEnd else 0F
            val animator = ObjectAnimator.ofFloat(button, View.TRANSLATION_X, trStart, trEnd)
            if (instantly) {
                // Zero duration applies the end value at once, which a restore needs.
                animator.duration = 0
            }
            animator.start()
        }
    }

    private suspend fun restoreFloatingButtonState() {
        val visible = appSettingsStore.getFloatingButtonState()
        animateFloatingButtonInOut(visible, true)
    }

    private fun initialHideButtonClickAction() {
        launch {
            animateFloatingButtonInOut(visible = false, instantly = false)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        job.cancel(null)
    }

    suspend fun animateFloatingButtonInOut(
        visible: Boolean,
        instantly: Boolean
    ): Boolean {
        // The flag is stored before the animation, so it is saved even if the slide is cut short.
        appSettingsStore.setFloatingButtonState(visible)
        val translation = horizontalTranslationValue.toFloat()
        if (visible) {
            animateTranslationX(this, translation, 0F, instantly, 2)
        } else {
            animateTranslationX(this, 0F, translation, instantly, 1)
        }
        return true
    }

    // Distance that slides the button off screen, leaving only the icon visible
    private val horizontalTranslationValue: Int
        get() {
            // MeasureSpec 0 is UNSPECIFIED, so `measuredWidth` is the content's natural width. The
            // cast below throws unless the context is an Activity.
            this.measure(0, 0)
            val context = context as Activity
            val displayWidth = context.resources.displayMetrics.widthPixels
            val controlWidth = measuredWidth
            // Assumes the button is centred across the display width. Example: display 1080,
            // button 600, icon 80 gives start 240, end 840 and result 760. The left edge moves to
            // 1000, so 80 px stay on screen.
            val controlStart = (displayWidth - controlWidth) / 2
            val controlEnd = controlStart + controlWidth
            val secondaryWidth = iconView.measuredWidth
            return controlEnd - secondaryWidth
        }

    /* Handle touch events */

    override fun onDown(event: MotionEvent): Boolean = false

    override fun onShowPress(event: MotionEvent) {}

    override fun onSingleTapUp(event: MotionEvent): Boolean = false

    override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean = false

    override fun onLongPress(event: MotionEvent) {}

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        var result = false
        // With no start event there is no distance to measure, so the fling is ignored.
        if (event1 == null) {
            return false
        }

        val diffX = event2.x - event1.x
        val diffY = event2.y - event1.y
        // Counts only mostly horizontal flings longer than 100 px and faster than 100 px/s.
        // Example: dx 150, dy 40, velocity 300 hides the button.
        if ( abs(diffX) > abs(diffY)
            && abs(diffX) > 100f
            && abs(velocityX) > 100f
            ) {
            val distanceX = diffX
            launch {
                if (distanceX > 0) animateFloatingButtonInOut(
                    visible = false,
                    instantly = false
                ) else animateFloatingButtonInOut(
                    visible = true,
                    instantly = false
                )
            }
            result = true
        }

        return result
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (gestureDetector.onTouchEvent(event)) {
            // `onDown` returns false, so claiming ACTION_DOWN here is what keeps the later move
            // and up events coming for fling detection.
            true
        } else super.onTouchEvent(event) || event.actionMasked == MotionEvent.ACTION_DOWN
    }

    /* Public interface */

    fun setText(text: String) {
        labelView.text = text
        // Each call queues a restore of the stored state, which snaps the button back to its saved
        // position.
        post { runSetTextLambda(this) }
    }

    fun setOnHideButtonClickedListener(onClick: () -> Unit) {
        // Replaces the click listener set in `init`. The hide animation still runs first, and the
        // caller's callback runs after it.
        hideButton.setOnClickListener {
            initialHideButtonClickAction()
            onClick()
        }
    }
}
