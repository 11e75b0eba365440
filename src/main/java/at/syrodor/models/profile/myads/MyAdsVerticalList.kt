/*
 * Groups the ad details under a vertical id. Both properties can only be assigned inside the
 * class. Equality and hashing use both fields, and the list compares elementwise with
 * AdDetail.equals in order.
 */
package at.syrodor.models.profile.myads

import at.syrodor.models.addetail.dto.AdDetail

class MyAdsVerticalList {
    var verticalId: Int? = null
        private set

    var advertDetails: ArrayList<AdDetail>? = null
        private set

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MyAdsVerticalList) return false

        if (verticalId != other.verticalId) return false
        if (advertDetails != other.advertDetails) return false

        return true
    }

    override fun hashCode(): Int {
        // With verticalId 3 and advertDetails null, the result is 31 * 3 + 0 = 93.
        var result = verticalId?.hashCode() ?: 0
        result = 31 * result + (advertDetails?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MyAdsVerticalList(verticalId=$verticalId, advertDetails=$advertDetails)"
    }
}
