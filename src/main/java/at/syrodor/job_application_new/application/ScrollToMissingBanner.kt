/*
 * Scrolls the column to the missing-attachment banner only when that error is flagged.
 */
package at.syrodor.job_application_new.application

import kotlin.math.max
import unnamed.MutableFloatState
import unnamed.ScrollStateImpl

internal suspend fun scrollToMissingBanner(missingAttachmentAndMessageError: Boolean, scrollState: ScrollStateImpl, missingBannerRootY: MutableFloatState, scrollColumnRootY: MutableFloatState) {
    if (missingAttachmentAndMessageError) {
        // Same offset formula: banner y 300, column top 100 and scroll 50 give 250.
        val scrollTargetY = missingBannerRootY.floatValue - scrollColumnRootY.floatValue + scrollState.currentValue.intValue
        val safeTargetY = max(0f, scrollTargetY).toInt()

        scrollState.animateTo(safeTargetY)
    }
}
