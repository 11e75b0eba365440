/*
 * Groups saved-search entries with a separate ContextLinkList as one Serializable value.
 */
package at.syrodor.network_usecases.searchHistory

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable
import java.util.ArrayList

data class RemoteSearchHistoryItemList(
    val searches: ArrayList<RemoteSearchHistoryItem>,
    val contextLinkList: ContextLinkList
) : Serializable {
    companion object {
        /**
         * Changing this id makes previously serialized lists unreadable on deserialization.
         */
        private const val serialVersionUID: Long = 1063427691054520803L
    }
}
