package com.oblera.domain.messaging.ui.utils.views.highlight

import android.content.res.ColorStateList

internal open class Highlight internal constructor() {

    /**
     * Receives lifecycle events of a HighlightView; only onHighlightClose must be implemented.
     */
    interface Callback {

        /**
         * Closes highlight, closeByUser indicates if it was programmatically or by user
         *
         * @param animated true if execution includes animation
         */
        fun onHighlightClose(highlightView: HighlightView, closeByUser: Boolean, animated: Boolean)

        /**
         * Fired when highlight is hidden from window
         */
        fun onHighlightHidden(highlightView: HighlightView?) {}

        /**
         * Fired when highlight is shown from window
         */
        fun onHighlightShown(highlightView: HighlightView?) {}

        /**
         * Fired when unable to show highlight
         */
        fun onHighlightFailed(highlightView: HighlightView?) {}
    }

    /**
     * Contract a highlight implementation exposes to its controller: attachment state, visibility,
     * id and caption text.
     */
    interface HighlightView {

        val isShown: Boolean

        /**
         * Sets attachment state
         */
        fun setAttached(attached: Boolean)

        /**
         * Returns true if view is attached
         */
        fun isAttached(): Boolean

        /**
         * Show highlight
         */
        fun show()

        /**
         * Hide highlight
         */
        fun hide()

        /**
         * Remove highlight from view
         */
        fun remove()

        /**
         * Closes highlight
         */
        fun closeByUser()

        /**
         * Highlight unique identifier
         */
        fun setHighlightId(highlightId: Int)

        fun getHighlightId(): Int

        /**
         * Sets Text shown below the highlight
         */
        fun setText(text: CharSequence?)

        /**
         * Overload taking an Int text value, alongside the CharSequence variant.
         */
        fun setText(text: Int)

        /**
         * Sets Text color shown below the highlight
         */
        fun setTextColor(colorList: ColorStateList?)

        /**
         * Overload taking a single Int color instead of a ColorStateList.
         */
        fun setTextColor(color: Int)
    }

    /**
     * Source-only retention: the annotation is not available at runtime, only the constant values
     * in its companion are.
     */
    @Retention(AnnotationRetention.SOURCE)
    internal annotation class Gravity {
        companion object {
            /**
             * These are mutable vars, so any code can reassign the gravity values.
             */
            var LEFT: Int = 0
            var RIGHT: Int = 1
            var TOP: Int = 2
            var BOTTOM: Int = 3
            var CENTER: Int = 4
        }
    }
}
