/*
 * Serializable result that carries a fetched UpsellingProductsList along with the ad id, product
 * id, detail and origin flag.
 */
package at.syrodor.network_usecases.ad

import at.syrodor.models.addetail.dto.AdDetail
import at.syrodor.models.upselling.UpsellingProductsList
import java.io.Serializable

/**
 * The nullable fields have no defaults here, so every argument must be passed.
 */
data class UpsellingProductsResponseData(
        val productId : Int?,
        val adId : String?,
        val detailToOpen : AdDetail?,
        val upsellingProductList : UpsellingProductsList,
        val originAvailable : Boolean
) : Serializable
