package unnamed

/**
 * Result of promoting a draft message.
 *
 * @property messageToSend The promoted draft message
 * @property newDraftLocalId Local ID of the newly created draft
 */
internal class PromoteDraftResult(val messageToSend: UserMessageModel, val newDraftLocalId: String) {
    /**
     * Equal only when both the promoted message and the new draft's local ID match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PromoteDraftResult) return false
        return messageToSend == other.messageToSend &&
                newDraftLocalId == other.newDraftLocalId
    }

    override fun hashCode(): Int {
        var result = messageToSend.hashCode()
        // Standard 31-multiplier combination, so swapping the two field values gives a different
        // hash.
        result = 31 * result + newDraftLocalId.hashCode()
        return result
    }

    override fun toString(): String =
        "PromoteDraftResult(messageToSend=$messageToSend, newDraftLocalId=$newDraftLocalId)"
}
