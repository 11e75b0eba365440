package at.syrodor.feed.model

import at.syrodor.model.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.search.model.AdvertSummaryList

import java.io.Serializable

/**
 * FeedSearch class representing the model data of a search in the feed.
 *
 * - `keyword` search keyword
 * - `attributes` attribute options
 * - `ads` list of ads
 * - `contextLinkList` holding links from this element
 */
data class FeedSearch(
    val id: Int? = null,
    val keyword: String? = null,
    var infoText: String? = null,
    val attributes: Attributes? = null,
    val ads: AdvertSummaryList? = null,
    val contextLinkList: ContextLinkList? = null
) : Serializable {
    /**
     * Taken from the first ad only; when ads is null or its advertSummary list is null or empty
     * this yields 0, so the indexing never runs on an empty list.
     */
    val verticalId: Int
        get() = if (!ads?.advertSummary.isNullOrEmpty()) ads?.advertSummary!![0].verticalId else 0

    companion object {
        /**
         * Changing this value breaks deserialization of FeedSearch instances written with the
         * current one.
         */
        private const val serialVersionUID = 5859783127193797498L
    }
}
