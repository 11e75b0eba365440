/*
 * Wraps one conversation id string in a Serializable value compared by that id.
 */
package at.syrodor.model.deeplinking

import java.io.Serializable

data class ConversationEntry(val conversationID: String) : Serializable {

    companion object {
        private const val serialVersionUID = 2345566457637787956L
    }
}
