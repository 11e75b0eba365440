/*
 * Request body pairing a map of last-viewed ads, keyed by string, with optional segment ids, and
 * giving it value equality, hashing and a text form over both fields.
 */
package at.syrodor.models.feed

import at.syrodor.models.lastviewedads.AdsDto

class FeedRequestBody(
    val lastViewed: Map<String, AdsDto>,
    val dmpSegmentIds: List<Int>?,

    ) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FeedRequestBody) return false

        if (lastViewed != other.lastViewed) return false
        if (dmpSegmentIds != other.dmpSegmentIds) return false

        return true
    }

    /**
     * A null id list counts as 0, so equal bodies always give equal hashes.
     */
    override fun hashCode(): Int {
        var result = lastViewed.hashCode()
        result = 31 * result + (dmpSegmentIds?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "FeedRequestBody(lastViewed=$lastViewed, dmpSegmentIds=$dmpSegmentIds)"
    }
}
