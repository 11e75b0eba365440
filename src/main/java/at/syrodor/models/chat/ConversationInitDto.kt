/*
 * Holds a single conversation id; its toString shows only that field.
 */
package at.syrodor.models.chat

data class ConversationInitDto(val conversationId: String)
{
    override fun toString(): String
    {
        return "ConversationInitDto(conversationId=$conversationId)"
    }
}
