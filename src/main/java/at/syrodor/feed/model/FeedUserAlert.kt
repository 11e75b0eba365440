/*
 * Serializable model of a user-alert feed widget that derives its vertical id from the first
 * advert summary and a seller image URI from its context links.
 */
package at.syrodor.feed.model

import at.syrodor.model.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.search.model.AdvertSummaryList

import java.io.Serializable

/**
 * FeedUserAlert class representing the model data of a feed widget based on user alerts.
 */
data class FeedUserAlert(
    val id: Int? = null,
    val keyword: String? = null,
    var infoText: String? = null,
    val attributes: Attributes? = null,
    val ads: AdvertSummaryList? = null,
    val contextLinkList: ContextLinkList? = null,
    val numberOfAdsOfSeller: Int = 0,
    val followUser: Boolean = false
) : Serializable {
    /**
     * Reads the first summary's verticalId, and falls back to 0 when ads or its summary list is
     * null or empty.
     */
    val verticalId: Int
        get() = if (!ads?.advertSummary.isNullOrEmpty()) ads?.advertSummary!![0].verticalId else 0

    /**
     * Null when there is no context link list or the sellerProfileImageUri lookup gives nothing.
     */
    val sellerProfileImageUri: String?
        get() = contextLinkList?.getContext("sellerProfileImageUri")?.uri

    companion object {
        private const val serialVersionUID = 387175406709495629L
    }
}
