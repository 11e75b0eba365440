/*
 * Groups seven nullable values: an id, keyword, info text, attributes, an advert summary list,
 * links and tracking metadata. Equality and hashCode compare all seven, so two instances match
 * only when their ads and metadata objects are equal too.
 */
package at.syrodor.models.feed.widgets

import at.syrodor.models.common.Attributes
import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummaryList
import at.syrodor.models.tracking.pulse.model.PulseMetaData

class FeedSearchDto {
    val id: Int? = null
    val keyword: String? = null
    val infoText: String? = null
    val attributes: Attributes? = null
    val ads: AdvertSummaryList? = null
    val contextLinkList: ContextLinkList? = null
    val pulseMetadata: PulseMetaData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedSearchDto) return false
        if (id != other.id) return false
        if (keyword != other.keyword) return false
        if (infoText != other.infoText) return false
        if (attributes != other.attributes) return false
        if (ads != other.ads) return false
        if (contextLinkList != other.contextLinkList) return false
        if (pulseMetadata != other.pulseMetadata) return false

        return true
    }

    /**
     * The id is used as its own hash, with null counting as 0, and each later step multiplies by
     * 31 with Int wraparound on overflow; id 2 with every other field null gives 2 × 31^6 =
     * 1775007362.
     */
    override fun hashCode(): Int {
        var result = id ?: 0
        result = 31 * result + (keyword?.hashCode() ?: 0)
        result = 31 * result + (infoText?.hashCode() ?: 0)
        result = 31 * result + (attributes?.hashCode() ?: 0)
        result = 31 * result + (ads?.hashCode() ?: 0)
        result = 31 * result + (contextLinkList?.hashCode() ?: 0)
        result = 31 * result + (pulseMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedSearchDto(id=$id, keyword=$keyword, infoText=$infoText, attributes=$attributes, ads=$ads, contextLinkList=$contextLinkList, pulseMetadata=$pulseMetadata)"
    }
}
