/*
 * Describes one saved search; only timeId and contextLinkList are non-null.
 */
package at.syrodor.network_usecases.searchHistory

import at.syrodor.models.common.ContextLinkList
import java.io.Serializable

data class RemoteSearchHistoryItem(
    val keyword: String?,
    val infoText: String?,
    val lastSearch: String?,
    val verticalId: Int?,
    val timeId: String,
    val contextLinkList: ContextLinkList
) : Serializable {
    companion object {
        /**
         * Fixed stream id; changing it breaks reading previously serialized instances.
         */
        private const val serialVersionUID: Long = 1246601171889002113L
    }
}
