/*
 * Holds a highlight animation's radius, direction and duration; DEFAULT uses 8, 0 and 400.
 */
package com.oblera.domain.messaging.ui.utils.views.highlight

open class HighlightAnimation(
    @JvmField val radius: Int = 8, @JvmField val direction: Int = 0,
    @JvmField val duration: Long = 400
) {

    companion object {

        val DEFAULT = HighlightAnimation()
    }
}
