/*
 * Holds the complete, immutable UI state of a conversation screen: ids, header, ad, presence,
 * network state, message items, pagination, loading and error flags, input, integration buttons,
 * dialog and menu. Equality, hashing and text form cover all fifteen fields, so two states compare
 * equal only when every field matches.
 */
package unnamed

import at.syrodor.chat.features.conversation.state.NetworkState

data class ConversationScreenState(val conversationServerId: String?, val conversationLocalId: String?, val userState: ConversationHeader?, val adState: AdState?, val presenceState: ConnectionStatus, val networkState: NetworkState, val items: List<Any>, val paginationState: ConversationViewModel2?, val isLoading: Boolean, val isConnectionError: Boolean, val isError: Boolean, val inputState: ConversationActions, val integrationButtons: List<Any>, val dialogState: DialogState?, val menuItems: List<Any>) {
    /**
     * Fields are compared with ==, so a nullable field equals its counterpart when both are null.
     * The lists are compared by their own equals, which compares elements in order.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else {
            if (other is ConversationScreenState) {
                val that = other
                if (conversationServerId == that.conversationServerId && conversationLocalId == that.conversationLocalId && userState == that.userState && adState == that.adState && presenceState == that.presenceState && networkState == that.networkState && items == that.items && paginationState == that.paginationState && isLoading == that.isLoading && isConnectionError == that.isConnectionError && isError == that.isError && inputState == that.inputState && integrationButtons == that.integrationButtons && dialogState == that.dialogState && menuItems == that.menuItems) {
                    return true
                }
            }
            return false
        }
    }
    /**
     * Each step multiplies the running result by 31 and adds the next field's hash, with null
     * counting as 0. For example, if both ids and userState are null, the result stays 0 through
     * the first three steps, and adState's hash is the first to count. Boolean fields add the
     * standard Boolean hashes, 1231 for true and 1237 for false.
     */
    override fun hashCode(): Int {
        var result = conversationServerId?.hashCode() ?: 0
        result = result * 31 + (conversationLocalId?.hashCode() ?: 0)
        result = result * 31 + (userState?.hashCode() ?: 0)
        result = result * 31 + (adState?.hashCode() ?: 0)
        result = result * 31 + presenceState.hashCode()
        result = result * 31 + networkState.hashCode()
        result = result * 31 + items.hashCode()
        result = result * 31 + (paginationState?.hashCode() ?: 0)
        result = result * 31 + isLoading.hashCode()
        result = result * 31 + isConnectionError.hashCode()
        result = result * 31 + isError.hashCode()
        result = result * 31 + inputState.hashCode()
        result = result * 31 + integrationButtons.hashCode()
        result = result * 31 + (dialogState?.hashCode() ?: 0)
        result = result * 31 + menuItems.hashCode()
        return result
    }
    /**
     * The text lists every field in declaration order. The last step passes the builder, menuItems
     * and the closing ")" to ShapeUtilsKt.appendListAndFinish, which returns the finished string.
     */
    override fun toString(): String {
        val builder = StringBuilder("ConversationScreenState(conversationServerId=").append(conversationServerId).append(", conversationLocalId=").append(conversationLocalId).append(", userState=")
        builder.append(userState)
        builder.append(", adState=")
        builder.append(adState)
        builder.append(", presenceState=")
        builder.append(presenceState)
        builder.append(", networkState=")
        builder.append(networkState)
        builder.append(", items=")
        builder.append(items)
        builder.append(", paginationState=")
        builder.append(paginationState)
        builder.append(", isLoading=")
        builder.append(isLoading).append(", isConnectionError=").append(isConnectionError).append(", isError=")
        builder.append(isError)
        builder.append(", inputState=")
        builder.append(inputState)
        builder.append(", integrationButtons=")
        builder.append(integrationButtons)
        builder.append(", dialogState=")
        builder.append(dialogState)
        val str = ", menuItems="
        builder.append(str)
        return (ShapeUtilsKt.appendListAndFinish(builder, menuItems, ")"))
    }
}
