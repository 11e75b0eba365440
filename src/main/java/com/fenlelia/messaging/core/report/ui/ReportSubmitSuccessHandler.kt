/*
 * Runs after a report is submitted: it builds one tracking event from the presenter's fields and
 * the chosen reason, then updates the view, and it never modifies the presenter.
 */
package com.fenlelia.messaging.core.report.ui

import com.fenlelia.messaging.core.report.data.model.ReportReason
import tracking.ReportUserEvent

// Tracks the submitted report and tells the view whether the partner is now blocked.
internal class ReportSubmitSuccessHandler(
    private val presenter: ReportUserPresenter,
    private val selectedReason: ReportReason
) {
    operator fun invoke(isPartnerBlocked: Boolean) {
        // reportUniqueID is lateinit, so it must be set before invoke or this throws
        // UninitializedPropertyAccessException; the same ID fills both reportedEntity and
        // reportId, and ownerId goes in as taxonomyTag.
        presenter.trackerManager.trackEvent(
            ReportUserEvent(
                itemId = presenter.adId,
                conversationId = presenter.conversationId,
                taxonomyTag = presenter.ownerId,
                reportedEntity = presenter.reportUniqueID,
                reportReason = selectedReason.text,
                reportReasonId = selectedReason.id,
                locale = selectedReason.locale,
                reportId = presenter.reportUniqueID
            )
        )
        presenter.ui.showPartnerBlocked(isPartnerBlocked)
    }
}
