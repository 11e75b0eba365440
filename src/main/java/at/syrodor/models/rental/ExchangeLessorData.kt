/*
 * Holds a lessor's per-exchange settings, each defaulting to null so any of them may be omitted.
 */
package at.syrodor.models.rental

data class ExchangeLessorData(
    private val conversationId: String? = null,
    private val rating: Int? = null,
    val notes: String? = null,
    private val sortPosition: Int? = null,
    val bookmarked: Boolean? = null,
    val archived: Boolean? = null
)
