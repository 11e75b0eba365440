/*
 * Serializable dialog state carrying the reported conversation's local id and whether the user was
 * blocked; toString names it ReportConversationSuccessDialog.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
data class ReportConversationSuccess(
    val conversationLocalId: String,
    val isUserBlocked: Boolean
) : ImportWarningDialog {
    override fun toString(): String {
        return "ReportConversationSuccessDialog(conversationLocalId=" + this.conversationLocalId + ", isUserBlocked=" + this.isUserBlocked + ")"
    }
}
