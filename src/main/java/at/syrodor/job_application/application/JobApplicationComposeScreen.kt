/*
 * Animates a Compose ScrollState to one of two stored offsets, either the form position or the
 * missing-attachment-and-message position. Each launcher starts a coroutine in the given scope
 * that calls its suspend helper, so the caller returns before the scroll finishes.
 */
@file:JvmName("JobApplicationComposeScreenScroll")

package at.syrodor.job_application.application

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableFloatState
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private fun launchFormScrollAnimation(
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    formScrollPosition: MutableFloatState
) {
    coroutineScope.launch {
        animateToFormScrollPosition(scrollState, formScrollPosition)
    }
}

private fun launchMissingAttachmentScrollAnimation(
    coroutineScope: CoroutineScope,
    scrollState: ScrollState,
    missingAttachmentAndMessageScrollPosition: MutableFloatState
) {
    coroutineScope.launch {
        animateToMissingAttachmentScrollPosition(
            scrollState,
            missingAttachmentAndMessageScrollPosition
        )
    }
}

private suspend fun animateToFormScrollPosition(
    scrollState: ScrollState,
    formScrollPosition: MutableFloatState
) {
    // The offset is read when the coroutine runs, not when it is launched, and then rounded, so
    // 240.6 scrolls to 241.
    scrollState.animateScrollTo(formScrollPosition.floatValue.roundToInt())
}

private suspend fun animateToMissingAttachmentScrollPosition(
    scrollState: ScrollState,
    missingAttachmentAndMessageScrollPosition: MutableFloatState
) {
    // Half-way values round up, so 120.5 scrolls to 121.
    scrollState.animateScrollTo(missingAttachmentAndMessageScrollPosition.floatValue.roundToInt())
}
