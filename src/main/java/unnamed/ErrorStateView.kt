/*
 * A form view's switch between a normal look and an error look, with the state passed on to other
 * views. initFromAttributes reads the error drawable, error colour and chained view ids from the
 * styled attributes and records the view's current background, hint and colours as the normal
 * look. setErrorWithMessage, resetToNormal and setStateDirect change state and then call
 * applyViewState, which restyles the view and copies the state to each chained view. saveState and
 * restoreState keep state, message and chained ids in a Bundle under matching keys.
 */
package unnamed

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.AttributeSet
import android.view.View
import android.widget.TextView

/**
 * A form view with a normal and an error look (state 0 and 1); the state is passed on to the views
 * chained to it by id.
 */
interface ErrorStateView {
    val chainedViewIds: ArrayList<Int>
    var errorBg: Drawable?
    var errorMessage: CharSequence?
    var errorTextColor: ColorStateList?
    var normalBg: Drawable?
    var normalHint: CharSequence?
    var normalHintColor: ColorStateList?
    var normalTextColor: ColorStateList?
    var state: Int
    val view: View?

    val isErrorState: Boolean
        get() = state == 1

    fun restoreState(bundle: Bundle) {
        state = bundle.getInt("state")
        errorMessage = bundle.getCharSequence("errormsg")
        // The stored ids replace the current list rather than adding to it; a missing list leaves
        // it empty.
        chainedViewIds.clear()
        chainedViewIds.addAll(bundle.getIntegerArrayList("chainedViews") ?: ArrayList())
        applyViewState()
    }

    fun saveState(bundle: Bundle) {
        bundle.putInt("state", state)
        bundle.putIntegerArrayList("chainedViews", chainedViewIds)
        bundle.putCharSequence("errormsg", errorMessage)
    }

    fun applyViewState() {
        val view = view
        // A state other than 0 or 1 changes no styling, but onStateApplied and the propagation
        // below still run.
        if (state == 0) {
            view?.background = normalBg
            if (view is TextView) {
                view.hint = normalHint
                normalTextColor?.let { view.setTextColor(it) }
                normalHintColor?.let { view.setHintTextColor(it) }
            }
        } else if (isErrorState) {
            view?.background = errorBg
            if (view is TextView) {
                if (errorMessage != null) {
                    // The typed text is cleared so that the message shows as the hint; with a null
                    // message the text and hint stay as they are.
                    view.text = null
                    view.hint = errorMessage
                }
                errorTextColor?.let {
                    view.setHintTextColor(it)
                    view.setTextColor(it)
                }
            }
        }
        onStateApplied()
        // Propagate the state to the chained views found in the same view hierarchy
        val chained = chainedViewIds.filter { it != 0 }
            .mapNotNull { this.view?.rootView?.findViewById<View>(it) as? ErrorStateView }
        for (chainedView in chained) {
            // The state check ends mutual chains: when A sets B, B's pass sees A already holds the
            // state and stops.
            if (chainedView.state != state) chainedView.setStateDirect(state)
        }
    }

    fun initFromAttributes(context: Context, attributeSet: AttributeSet?) {
        val view = view
        // In edit mode nothing is read, so the normal look stays unset.
        if (view == null || view.isInEditMode) {
            return
        }
        val attributes = context.obtainStyledAttributes(attributeSet, at.syrodor.R.styleable.ErrorState)
        try {
            for (i in 0 until attributes.indexCount) {
                when (val index = attributes.getIndex(i)) {
                    1 -> errorBg = attributes.getDrawable(index)
                    2 -> errorTextColor = attributes.getColorStateList(index)
                    0 -> chainedViewIds.add(attributes.getResourceId(index, 0))
                }
            }
        } finally {
            attributes.recycle()
        }
        if (view is TextView) {
            normalHint = view.hint
            normalHintColor = view.hintTextColors
            normalTextColor = view.textColors
        }
        // The normal look is captured only here, so later changes to the view's hint or colours
        // are not restored.
        normalBg = view.background
    }

    fun resetToNormal() {
        if (state == 1) {
            state = 0
            applyViewState()
        }
    }

    fun onStateApplied() {}

    fun setErrorWithMessage(errorMessage: CharSequence?) {
        this.errorMessage = errorMessage
        state = 1
        applyViewState()
    }

    fun setStateDirect(state: Int) {
        this.state = state
        applyViewState()
    }
}
