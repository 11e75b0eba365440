/*
 * Holds a conversation ID, a message ID and message text, all read-only from outside.
 */
package at.syrodor.models.addetail.adrequest

class AdvertRequestResponse {
    var conversationId: String? = null
        private set
    var messageId: String? = null
        private set
    var message: String? = null
        private set
}
