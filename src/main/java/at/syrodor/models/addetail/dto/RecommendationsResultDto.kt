/*
 * Groups a recommendation response: advert summaries, a context link list and pulse metadata. The
 * properties start as null and have private setters with no constructor, so they change only from
 * inside the class or by reflection. equals, hashCode and toString are written by hand over these
 * three properties.
 */
package at.syrodor.models.addetail.dto

import at.syrodor.models.common.ContextLinkList
import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.tracking.pulse.model.PulseMetaData

class RecommendationsResultDto {
    var ads: MutableList<AdvertSummary>? = null
        private set
    var contextLinkList: ContextLinkList? = null
        private set
    var pulseMetadata: PulseMetaData? = null
        private set

    /**
     * Two instances are equal when all three properties compare equal, with two nulls counting as
     * equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is RecommendationsResultDto) {
            return false
        }

        if (ads != other.ads) {
            return false
        }
        if (contextLinkList != other.contextLinkList) {
            return false
        }
        return if (pulseMetadata != other.pulseMetadata) {
            false
        } else true
    }

    override fun hashCode(): Int {
        // Each null property adds 0, so an instance with all three null hashes to 0.
        var result = ads?.hashCode() ?: 0
        result = 31 * result + (contextLinkList?.hashCode() ?: 0)
        result = 31 * result + (pulseMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "RecommendationsResultDto(ads=$ads, contextLinkList=$contextLinkList, pulseMetadata=$pulseMetadata)"
    }

}
