/*
 * One remembered search; keyword, info text and last-search value may be null.
 */
package at.syrodor.network.networkusecases.searchHistory

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class RemoteSearchHistoryItem(
    val keyword: String?,
    val infoText: String?,
    val lastSearch: String?,
    val timeId: String,
    val contextLinkList: ContextLinkList): Serializable {
    companion object {
        /**
         * A fixed stream version lets Java deserialize stored copies.
         */
        const val serialVersionUID = 1246601171889002113L
    }
}
