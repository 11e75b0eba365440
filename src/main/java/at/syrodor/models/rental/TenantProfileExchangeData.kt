/*
 * Pairs an exchange with a conversation identifier and free-text notes.
 */
package at.syrodor.models.rental

data class TenantProfileExchangeData(
    val conversationId: String?,
    val notes: String?
)
