/*
 * Lays out a swipe-to-delete row in which a foreground view moves left to uncover a background
 * view. The override a() binds both views and passes the foreground its swipe limits. b() keeps
 * the foreground's translate listener off while the base class runs. The translate callback
 * reports swipeId once the foreground sits a full width to the left, and animateForeground plays a
 * bounce back to rest.
 */
package at.syrodor.widget

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.BounceInterpolator
import at.syrodor.R
import com.oblera.domain.messaging.utils.isNotNull
import com.pelvemex.libs.swipemaker.AbsCoordinatorLayout
import core.app.widget.SwipeToDeleteListener
import e.h.k.v_2

class CoordinatorLayout : AbsCoordinatorLayout {

    lateinit var foregroundView: SwipeToDeleteLayout
    lateinit var backgroundView: View
    var swipeToDeleteListener: SwipeToDeleteListener? = null
    /**
     * Must be set before a full swipe, because reading an unset lateinit throws.
     */
    lateinit var swipeId: String


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(context, attrs, defStyleAttr, defStyleRes)


    // Binds the foreground and background views and sets the swipe limits.
    override fun a() {
        foregroundView = findViewById(R.id.foregroundView)
        backgroundView = findViewById(R.id.backgroundView)
        // Example: a 1080 px foreground and a 200 px background give limits of -1080, -200 and 0.
        val limits = arrayOf(-foregroundView.width, -backgroundView.width, 0)
        foregroundView.setSwipeLimits(limits)
    }

    // Detaches the translate listener while the base class runs, then reattaches it.
    override fun b() {
        if (isInEditMode)
            return

        foregroundView.setOnTranslateChangeListener(null)

        super.b()

        v_2.a(this, { foregroundView.setOnTranslateChangeListener(this@CoordinatorLayout) })
    }

    fun animateForeground() {
        // Starts where the background is fully revealed and bounces back to 0 over 800 ms. It
        // needs the views bound by a() first.
        val startX = -backgroundView.width.toFloat()
        val endX = 0f

        val animator = ObjectAnimator.ofFloat(foregroundView, TRANSLATION_X, startX, endX)
        animator.interpolator = BounceInterpolator()
        animator.startDelay = 0L
        animator.duration = 800
        animator.start()
    }

    // Notifies the listener once the foreground is fully swiped out.
    override fun a(translationSum: Float, direction: Int, touchMotion: Float) {
        // Exact equality means only the fully swiped-out position triggers the listener.
        if (foregroundView.x == -foregroundView.width.toFloat() && isNotNull(id)) {
            swipeToDeleteListener?.onSwipeToDelete(swipeId)
        }
    }

}
