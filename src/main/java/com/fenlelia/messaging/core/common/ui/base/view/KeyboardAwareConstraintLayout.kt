package com.fenlelia.messaging.core.common.ui.base.view

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout

/**
 * A {@link ConstraintLayout} subclass that notifies its listeners about visibility changes of the
 * soft keyboard.
 */
class KeyboardAwareConstraintLayout
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet,
    ) : ConstraintLayout(context, attrs) {
        // Maintain a list of listeners
        val listeners = ArrayList<(Boolean) -> Unit>()

        /**
         * Once the keyboard is displayed, the height of the view is different. We save
         * the first height we get so that we can use it as a reference to know if the keyboard
         * is up or down.
         */
        var fullHeight = 0

        /**
         * Keep track of the state of the keyboard
         */
        var keyboardShown: Boolean? = null

        override fun onMeasure(
            widthMeasureSpec: Int,
            heightMeasureSpec: Int,
        ) { //verifies if the keyboard stated something different than what we previously stated
            val h = MeasureSpec.getSize(heightMeasureSpec)
            // Only the first nonzero height is stored, e.g. 1920; later heights such as 1200 are
            // compared against it.
            if (fullHeight == 0 && fullHeight < h) {
                fullHeight = h
            }
            // Listeners fire only on a change of state, and the first measure reports hidden since
            // keyboardShown starts null.
            if (h < fullHeight && keyboardShown != true) {
                keyboardShown = true
                listeners.forEach {
                    it(true)
                }
                super.onMeasure(widthMeasureSpec, heightMeasureSpec)
                return
            }
            // A height equal to or above the reference counts as keyboard hidden.
            if (h >= fullHeight && keyboardShown != false) {
                keyboardShown = false
                listeners.forEach {
                    it(false)
                }
            }

            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }
