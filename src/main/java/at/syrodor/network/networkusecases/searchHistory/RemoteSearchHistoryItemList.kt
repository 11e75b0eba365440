/*
 * Groups search history entries in a mutable ArrayList with one ContextLinkList for the whole set;
 * neither may be null.
 */
package at.syrodor.network.networkusecases.searchHistory

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class RemoteSearchHistoryItemList(
    val searches: ArrayList<RemoteSearchHistoryItem>,
    val contextLinkList: ContextLinkList
): Serializable {
    companion object {
        const val serialVersionUID = 1063427691054520803L
    }
}
