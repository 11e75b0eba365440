package unnamed

import at.syrodor.models_new.tenantprofile.SortPositionModel

/**
 * Nullable fields mean no conversation, rating or notes exist yet.
 */
data class ExchangeLessorDataModel(
    val conversationId: String?,
    val rating: Int?,
    val notes: String?,
    val sortPosition: SortPositionModel,
    val bookmarked: Boolean,
    val archived: Boolean
)
