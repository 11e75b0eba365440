package at.syrodor.feed.model

import at.syrodor.models.common.ContextLinkList

import java.io.Serializable

/**
 * Model for the feed post MyAds info
 * @property status status of the my ads
 * @property visitDescription info on how often your advertisements have been visited
 * @property favoritesDescription info on how often your advertisements have been marked as favorites
 * @property contextLinkList context links of the my ads info
 */
data class FeedMyAdsInfo(
    val status: String?,
    val statusDescription: String?,
    val visitDescription: String?,
    val favoritesDescription: String?,
    val expiredDescription: String?,
    val contextLinkList: ContextLinkList?
) : Serializable {
    companion object {
        /**
         * The fixed serialVersionUID keeps previously serialized instances readable after fields
         * change; altering it makes those copies fail to deserialize.
         */
        private const val serialVersionUID = 208252953991780167L
    }
}
