/*
 * Shows a single SVG favorite icon and drives it through a state machine held in currentState.
 * Callers move between states with toggle and cancelTransition or by assigning currentState
 * directly. Each assignment first sets the base svg, then applies the colors and svg for the new
 * state and starts, finishes or cancels an IconAnimation. The shared finish listener moves
 * FINISH_SELECTING on to SELECTED and FINISH_UNSELECTING on to UNSELECTED. The state is saved by
 * name in a Bundle and restored through the same setter, and touches are refused while a
 * transitional state is active.
 */
package at.syrodor.favorite

import android.content.Context
import android.os.Bundle
import android.os.Parcelable
import android.util.AttributeSet
import android.view.Gravity
import android.view.MotionEvent
import android.widget.RelativeLayout
import app.common.animation.IconAnimation
import at.syrodor.R
import at.syrodor.whsvg.SvgImageView
import u.c.a.c

class FavoriteView @JvmOverloads constructor(context: Context,
                                             attrs: AttributeSet? = null,
                                             defStyleAttributes: Int = 0,
                                             defStyleRes: Int = 0) : RelativeLayout(context, attrs, defStyleAttributes, defStyleRes) {

    companion object {
        private const val STATE = "state"
        private const val INSTANCE_STATE = "instanceState"
    }

    /**
     * The setter has no branch for NOT_SET, UNKNOWN or RESOLVING_UNKNOWN, so entering those states
     * changes only the base svg set by updateIconSvg.
     */
    enum class State {
        NOT_SET,
        UNKNOWN,
        RESOLVING_UNKNOWN,
        UNSELECTED,
        SELECTING,
        FINISH_SELECTING,
        SELECTED,
        UNSELECTING,
        FINISH_UNSELECTING
    }

    private val selectingColor: Int
    private val unselectingColor: Int
    private val selectedColor: Int
    private val unselectedColor: Int
    private val selectedSvg: Int
    private val unselectedSvg: Int

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FavoriteView)
        // Attributes are read by index within R.styleable.FavoriteView, and any color that is not
        // set falls back to -1.
        selectingColor = typedArray.getColor(3, -1)
        unselectingColor = typedArray.getColor(5, -1)
        selectedColor = typedArray.getColor(2, -1)
        unselectedColor = typedArray.getColor(4, -1)
        selectedSvg = typedArray.getResourceId(0, 2131755075)
        unselectedSvg = typedArray.getResourceId(1, 2131755076)
        typedArray.recycle();
    }

    private val icon: SvgImageView = SvgImageView(context)

    private var animation: IconAnimation? = null;
    /**
     * Each IconAnimation gets this listener. It clears the stored reference and then settles a
     * FINISH state through the setter, which resets the transform and applies the final colors.
     */
    private val onAnimationFinishedListener = {
        animation = null
        if (currentState == State.FINISH_SELECTING) {
            currentState = State.SELECTED;
        }
        if (currentState == State.FINISH_UNSELECTING) {
            currentState = State.UNSELECTED;
        }
    }

    var currentState: State = State.NOT_SET
        set(value) {
            // Assigning the state the view already has is a no-op, so a repeated assignment never
            // restarts an animation.
            if (value == field)
                return
            field = value
            // This runs before the branches below, so any branch that sets its own svg overrides
            // the base one.
            updateIconSvg();
            when (value) {
                State.UNSELECTED -> {
                    resetIcon();
                    setUnselectedIcon();
                }
                State.SELECTING -> {
                    setSelectingIcon();
                    startAnimation();
                }
                State.FINISH_SELECTING -> {
                    // The takeIf predicate always applies the selecting colors. If no animation is
                    // stored, the elvis branch starts one with animate = true; otherwise the
                    // stored animation is asked to finish.
                    animation.takeIf {
                        setSelectingIcon()
                        it != null
                    }?.finish() ?: startAnimation(true);
                }
                State.SELECTED -> {
                    resetIcon();
                    setSelectedIcon();
                }
                State.UNSELECTING -> {
                    setUnselectingIcon();
                    startAnimation();
                }
                State.FINISH_UNSELECTING -> {
                    // This mirrors FINISH_SELECTING but uses the unselecting colors.
                    animation.takeIf {
                        setUnselectingIcon()
                        it != null
                    }?.finish() ?: startAnimation(true);
                }
            }
        }


    init {
        icon.setSvgColor(unselectedColor)
        icon.setSvg(unselectedSvg)

        val iconParams = LayoutParams(c.a(), c.a())
        gravity = Gravity.CENTER
        addView(icon, iconParams)
    }

    fun setSvg(svg: Int) = icon.setSvg(svg)

    fun setSvgColor(color: Int) = icon.setSvgColor(color)

    /**
     * Only the three resting states respond. For example, SELECTED becomes UNSELECTING, which sets
     * the unselecting colors and starts an animation. Calls made during any other state do
     * nothing.
     */
    fun toggle() {
        when (currentState) {
            State.UNKNOWN -> currentState = State.RESOLVING_UNKNOWN;
            State.UNSELECTED -> currentState = State.SELECTING;
            State.SELECTED -> currentState = State.UNSELECTING;
            else -> {
            }
        }
    }


    /**
     * Sends a transition that has not reached a FINISH state back to its starting state. For
     * example, SELECTING returns to UNSELECTED, whose branch cancels the stored animation in
     * resetIcon and restores the unselected icon.
     */
    fun cancelTransition() {
        when (currentState) {
            State.RESOLVING_UNKNOWN -> currentState = State.UNKNOWN
            State.SELECTING -> currentState = State.UNSELECTED;
            State.UNSELECTING -> currentState = State.SELECTED;
            else -> {
            }
        }
    }

    private fun startAnimation(animate: Boolean = false) {
        // The animation is stored so that resetIcon and the FINISH branches can reach it later.
        animation = IconAnimation(icon, animate, onAnimationFinishedListener).apply { start() }
    }

    // The base icon depends only on the state, not on the configured svg attributes
    private fun updateIconSvg() = when (currentState) {
        State.NOT_SET, State.UNKNOWN, State.RESOLVING_UNKNOWN -> icon.setSvg(2131755076)
        State.SELECTING, State.FINISH_SELECTING, State.UNSELECTED -> icon.setSvg(2131755076)
        State.SELECTED, State.UNSELECTING, State.FINISH_UNSELECTING -> icon.setSvg(2131755075)
    }

    private fun setSelectingIcon() {
        icon.setSvgColor(selectingColor); icon.setSvg(selectedSvg)
    }

    private fun setUnselectingIcon() {
        icon.setSvgColor(unselectingColor); icon.setSvg(unselectedSvg)
    }

    private fun setSelectedIcon() {
        icon.setSvgColor(selectedColor); icon.setSvg(selectedSvg)
    }

    private fun setUnselectedIcon() {
        icon.setSvgColor(unselectedColor); icon.setSvg(unselectedSvg)
    }

    /**
     * Restores rotation and scale to 1 and 0 defaults so that a settled state never keeps a
     * half-animated transform.
     */
    private fun resetIcon() {
        animation?.cancel()
        animation = null
        icon.rotation = 0F
        icon.scaleX = 1F
        icon.scaleY = 1F
    }

    override fun onSaveInstanceState(): Parcelable? {
        Bundle().apply {
            // The superclass state is nested in the same Bundle, next to the state name.
            putParcelable(INSTANCE_STATE, super.onSaveInstanceState())
            putString(STATE, currentState.name)
            return this
        }
    }

    override fun onRestoreInstanceState(state: Parcelable) {
        if (state is Bundle) {
            // The state is restored through the setter. A saved transitional state such as
            // SELECTING therefore starts a fresh animation, while a saved NOT_SET changes nothing.
            currentState = State.valueOf(state.getString(STATE))
            super.onRestoreInstanceState(state.getParcelable(INSTANCE_STATE))
        } else {
            super.onRestoreInstanceState(state)
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false during transitional states leaves the touch unhandled, so presses are
        // ignored until the state settles.
        return when (currentState) {
            State.RESOLVING_UNKNOWN,
            State.SELECTING,
            State.UNSELECTING,
            State.FINISH_SELECTING,
            State.FINISH_UNSELECTING ->
                false
            else ->
                super.onTouchEvent(event)
        }
    }
}
