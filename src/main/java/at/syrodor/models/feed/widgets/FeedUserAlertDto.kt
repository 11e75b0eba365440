/*
 * Holds the same seven nullable values as FeedSearchDto plus numberOfAdsOfSeller and followUser.
 * These two extra fields are non-null primitives defaulting to 0 and false, so they are compared
 * and hashed directly, without null checks. toString prints all nine fields.
 */
package at.syrodor.models.feed.widgets

import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tracking.pulse.model.PulseMetaData

class FeedUserAlertDto {
    val id: Int? = null
    val keyword: String? = null
    val infoText: String? = null
    val attributes: Attributes? = null
    val ads: AdvertSummaryList? = null
    val contextLinkList: ContextLinkList? = null
    val numberOfAdsOfSeller: Int = 0
    val followUser: Boolean = false
    val pulseMetadata: PulseMetaData? = null

    /**
     * All nine fields take part, so two instances that differ only in followUser are unequal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedUserAlertDto) return false
        if (id != other.id) return false
        if (keyword != other.keyword) return false
        if (infoText != other.infoText) return false
        if (attributes != other.attributes) return false
        if (ads != other.ads) return false
        if (contextLinkList != other.contextLinkList) return false
        if (numberOfAdsOfSeller != other.numberOfAdsOfSeller) return false
        if (followUser != other.followUser) return false
        if (pulseMetadata != other.pulseMetadata) return false

        return true
    }

    /**
     * With every field at its default, the hash stays 0 until followUser adds the hash of Boolean
     * false, 1237, and the final step gives 31 × 1237 = 38347.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (infoText?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (ads?.hashCode() ?: 0)
        result = 31 * result + (contextLinkList?.hashCode() ?: 0)
        result = 31 * result + numberOfAdsOfSeller
        result = 31 * result + followUser.hashCode()
        result = 31 * result + (pulseMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedUserAlertDto(id=$id, keyword=$keyword, infoText=$infoText, attributes=$attributes, ads=$ads, contextLinkList=$contextLinkList, numberOfAdsOfSeller=$numberOfAdsOfSeller, followUser=$followUser, pulseMetadata=$pulseMetadata)"
    }
}
