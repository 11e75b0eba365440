/*
 * Holds a list of ad summaries plus tracking metadata, with equality, hash and text form based on
 * both properties, as a data class would give.
 */
package at.syrodor.models.addetail.dto

import at.syrodor.models.model.AdvertSummary
import at.syrodor.models.tracking.pulse.model.PulseMetaData

class LastViewedAdsResultDto {
    val ads: List<AdvertSummary>? = null
    val pulseMetadata: PulseMetaData? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LastViewedAdsResultDto) return false

        if (ads != other.ads) return false
        if (pulseMetadata != other.pulseMetadata) return false

        return true
    }

    override fun hashCode(): Int {
        // A null property hashes as 0, and each step multiplies by 31 before adding the next hash.
        var result = ads?.hashCode() ?: 0
        result = 31 * result + (pulseMetadata?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "LastViewedAdsResultDto(ads=$ads, pulseMetadata=$pulseMetadata)"
    }
}
