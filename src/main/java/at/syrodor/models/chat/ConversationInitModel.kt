/*
 * Wraps a single url string; its toString prints it in data-class form.
 */
package at.syrodor.models.chat

data class ConversationInitModel(val url: String)
{
    override fun toString(): String
    {
        return "ConversationInitModel(url=$url)"
    }
}
