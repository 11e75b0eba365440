/*
 * Wraps a list of AdDto records. Equality and hash code delegate to the list, so they are
 * order-sensitive and compare elements with AdDto.equals.
 */
package at.syrodor.models.lastviewedads

class AdsDto {
    private val adListV2: List<AdDto>

    constructor(adListV2: ArrayList<AdDto>) { this.adListV2 = adListV2 }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) return true
        if (obj !is AdsDto) return false
        if (adListV2 != obj.adListV2) return false
        return true
    }

    override fun hashCode(): Int {
        return adListV2.hashCode()
    }

    override fun toString(): String {
        return "AdsDto(adListV2=$adListV2)"
    }
}
