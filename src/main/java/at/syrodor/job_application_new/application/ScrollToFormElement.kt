/*
 * Scrolls to a chosen form element and focuses it. A null index does nothing, and a missing
 * position still requests focus.
 */
package at.syrodor.job_application_new.application

import kotlin.math.max
import unnamed.FocusRequester
import unnamed.FormElementPositions
import unnamed.MutableFloatState
import unnamed.ScrollStateImpl

internal suspend fun scrollToFormElement(scrollToFormElementIndex: Int?, formElementPositions: FormElementPositions, formElementFocusRequesters: List<FocusRequester>, scrollState: ScrollStateImpl, scrollColumnRootY: MutableFloatState) {
    val index = scrollToFormElementIndex ?: return

    val y = formElementPositions[index]
    if (y != null) {
        // Example: element y 500, column top 100 and scroll 200 give a target of 600; anything
        // below zero is clamped to 0.
        val scrollTargetY = y - scrollColumnRootY.floatValue + scrollState.currentValue.intValue
        val safeTargetY = max(0f, scrollTargetY).toInt()

        scrollState.animateTo(safeTargetY)
    }

    val requester = formElementFocusRequesters.getOrNull(index)
    requester?.requestFocus()
}
