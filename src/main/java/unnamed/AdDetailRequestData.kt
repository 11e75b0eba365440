/*
 * Wraps an ad id and its advert as immutable data and exposes each of them through a plain getter.
 */
package unnamed

import at.syrodor.models.aza.Advert

data class AdDetailRequestData(
    private val adId: String,
    private val advert: Advert
) {

    fun getAdId(): String {
        return adId
    }

    fun getAdvert(): Advert {
        return advert
    }

    override fun toString(): String {
        return "AzaGetAdDetailFromUserRequestData(adId=$adId, advert=$advert)"
    }
}
