/*
 * Holds one viewed-ad record of uuid, id and view time, with value equality over all three fields.
 */
package at.syrodor.models.lastviewedads

class AdDto {
    private val adUuid: String?
    private val adId: Int
    private val viewed: Long

    constructor(adUuid: String?, adId: Int, viewed: Long) {
        this.adUuid = adUuid
        this.adId = adId
        this.viewed = viewed
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AdDto) return false
        if (adId != other.adId) return false
        if (adUuid != other.adUuid) return false
        return viewed == other.viewed
    }

    override fun hashCode(): Int {
        // Combines the same three fields that equals compares, with 31 as the multiplier and 0 for
        // a null uuid, so equal objects hash alike.
        var result = adId.hashCode()
        result = 31 * result + (adUuid?.hashCode() ?: 0)
        result = 31 * result + viewed.hashCode()
        return result
    }

    override fun toString(): String {
        return "AdDto(adId=$adId, adUuid=$adUuid, viewed=$viewed)"
    }
}
