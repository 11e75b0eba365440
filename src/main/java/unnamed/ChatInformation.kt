/*
 * Chat heading and partner name, printed as ChatInformationModel in toString.
 */
package unnamed

data class ChatInformation(val heading: String, val partnerName: String) {
    override fun toString(): String {
        return "ChatInformationModel(heading=$heading, partnerName=$partnerName)"
    }
}
