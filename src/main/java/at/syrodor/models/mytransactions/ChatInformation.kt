/*
 * Transaction chat details, all nullable, with conversationId kept private to this class.
 */
package at.syrodor.models.mytransactions

data class ChatInformation(
    val heading: String? = null,
    private val conversationId: String? = null,
    val partnerName: String? = null,
    val partnerUuid: String? = null,
)
