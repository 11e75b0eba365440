/*
 * Input for a feed request: a location flag, the last-viewed ads, optional segment ids and a debug
 * flag, with value equality, hashing and a readable text form over all four fields.
 */
package at.syrodor.models.feed

import at.syrodor.models.lastviewedads.LastViewedAdsDto

class FeedRequestDto(
    val isLocationEnabled: Boolean,
    val lastViewedAdsDto: LastViewedAdsDto,
    val dmpSegmentIds: List<Int>?,
    val isAdverserveDebugEnabled: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedRequestDto) return false

        if (isLocationEnabled != other.isLocationEnabled) return false
        if (lastViewedAdsDto != other.lastViewedAdsDto) return false
        if (dmpSegmentIds != other.dmpSegmentIds) return false
        if (isAdverserveDebugEnabled != other.isAdverserveDebugEnabled) return false

        return true
    }

    /**
     * Folds the four field hashes in declaration order, multiplying the running value by 31 before
     * each addition, so the same values in other fields give a different hash; a null id list adds
     * 0.
     */
    override fun hashCode(): Int {
        var result = isLocationEnabled.hashCode()
        result = 31 * result + lastViewedAdsDto.hashCode()
        result = 31 * result + (dmpSegmentIds?.hashCode() ?: 0)
        result = 31 * result + isAdverserveDebugEnabled.hashCode()
        return result
    }

    override fun toString(): String {
        return "FeedRequestDto(isLocationEnabled=$isLocationEnabled, lastViewedAdsDto=$lastViewedAdsDto, dmpSegmentIds=$dmpSegmentIds, isAdverserveDebugEnabled=$isAdverserveDebugEnabled)"
    }

}
