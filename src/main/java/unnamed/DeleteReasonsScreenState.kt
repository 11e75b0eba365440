/*
 * Immutable screen state for picking a delete reason for one or several ads: optional texts and
 * banner, the reasons, the chosen reason and a submitting flag.
 */
package unnamed

import at.syrodor.model.ad.DeleteReason

data class DeleteReasonsScreenState(
    val bulkDelete: Boolean,
    val actionUrl: String,
    val selectedAdIds: List<Long>,
    val actionHeader: String?,
    val header: String?,
    val footer: String?,
    val acceptButtonText: String?,
    val banner: ReasonsBannerState?,
    val reasons: List<DeleteReason>,
    val selectedReasonId: Int?,
    val showBanner: Boolean,
    val isSubmitting: Boolean,
)
