/*
 * Holds one vertical's ads and answers two questions about them: how many ads have status 50, and
 * which ad matches a given id. Both walk advertDetails in list order.
 */
package at.syrodor.model.my

import at.syrodor.addetail.dto.AdDetail
import java.io.Serializable

class MyAdsVerticalList : Serializable {

    var advertDetails: ArrayList<AdDetail>? = null
    var verticalId: Int? = null
        private set
    var verticalName: String? = null

    val numActiveAds: Int
        get() {
            // Counts ads whose statusId is 50, and a null advertDetails gives 0. The negative
            // check throws if the increment ever wraps past Int.MAX_VALUE.
            var count = 0
            advertDetails?.forEach {
                // status id 50 marks an active ad
                if (it.advertEditStatusActionsList.statusId == 50) {
                    ++count
                    if (count < 0) {
                        throw ArithmeticException("Count overflow has happened.")
                    }
                }
            }

            return count
        }

    /**
     * Returns the first ad whose id equals adId, or null when adId is null or nothing matches.
     * When adId is non-null, advertDetails must be non-null or the !! throws.
     */
    fun getAdDetail(adId: String?): AdDetail? {
        return adId?.let { id ->
            val list = ArrayList<AdDetail>().apply {
                advertDetails!!.forEach {
                    if (id == it.id) {
                        add(it)
                    }
                }
            }
            list.firstOrNull()
        }
    }

    companion object {

        private const val serialVersionUID = 358990348791015970L
    }
}
