/*
 * Rating widget that switches between a start, a rate and a feedback scene, each inflated fresh
 * from its own layout. After each inflation, setResources wires the buttons that view contains to
 * the inherited positive, negative and dismiss handlers. The rate and feedback scenes replace the
 * widget's content through TransitionManager, using a transition from the injected inflater. The
 * start scene is inflated without any transition.
 */
package at.syrodor.rating

import android.content.Context
import android.transitions.everywhere.Scene
import android.transitions.everywhere.TransitionInflater
import android.transitions.everywhere.TransitionManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import common.app.rating.RatingWidgetListener
import org.koin.core.component.inject
import java.lang.ref.WeakReference

internal class RatingWidgetMyAds(
    ctx: Context,
    attrs: AttributeSet
) : RatingWidget(ctx, attrs) {

    override var state: RatingState = RatingState.START
    override var listener: WeakReference<RatingWidgetListener>? = null
    override val transitionInflater: TransitionInflater by inject()
    override val dismissAnimationId: Int
        get() = R.transition.widget_rating_transition_dismiss

    /**
     * Lookups use safe calls because a layout may lack some of these ids, and then that handler is
     * simply not set. Both positive buttons lead to the same handler.
     */
    private fun setResources(view: View) {
        val btnContact = view.findViewById<Button>(R.id.widget_rating_positive)
        val btnSno = view.findViewById<Button>(R.id.widget_rating_negative)
        val btnMyAds = view.findViewById<Button>(R.id.widget_rating_positive1)

        val llDismiss = view.findViewById<View>(R.id.widget_rating_dismiss)
        btnContact?.setOnClickListener {
            onPositiveClicked()
        }
        btnSno?.setOnClickListener {
            onNegativeClicked()
        }
        btnMyAds?.setOnClickListener {
            onPositiveClicked()
        }
        llDismiss?.isClickable = true
        llDismiss?.setOnClickListener {
            onDismissClicked()
        }
    }

    override fun showFeedbackScene() {
        // replace scene
        LayoutInflater.from(context).inflate(
            R.layout.widget_rating_feedback,
            this,
            false
        ).also {
            // The view is inflated without attaching, because Scene(this, it) lets
            // TransitionManager.go swap it in as the widget's only child while animating.
            setResources(it)
            val transition = transitionInflater.inflateTransition(R.transition.widget_rating_transition_rate)
            TransitionManager.go(Scene(this, it), transition)
        }
    }

    override fun showRateScene() {
        // replace scene
        LayoutInflater.from(context).inflate(
            R.layout.widget_rating_rate,
            this,
            false
        ).also {
            setResources(it)
            // This uses the same rate transition as the feedback scene.
            val transition = transitionInflater.inflateTransition(R.transition.widget_rating_transition_rate)
            TransitionManager.go(Scene(this, it), transition)
        }
    }

    override fun showStartScene() {
        // When state is START, the layout is added to this widget and inflate returns the widget
        // itself, so setResources searches the whole widget. In any other state, the view is
        // inflated and wired but not added.
        LayoutInflater.from(context).inflate(
            R.layout.widget_rating_start,
            this,
            state == RatingState.START
        ).also {
            setResources(it)
        }
    }
}
