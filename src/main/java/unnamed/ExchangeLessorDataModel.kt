/*
 * Per-lessor exchange state: optional conversation, rating and notes, plus sort position, bookmark
 * and archive flags.
 */
package unnamed

import at.syrodor.models.rental.SortPosition

data class ExchangeLessorDataModel(
    val conversationId: String?,
    val rating: Int?,
    val notes: String?,
    val sortPosition: SortPosition,
    val bookmarked: Boolean,
    val archived: Boolean
)
