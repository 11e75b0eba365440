/*
 * Serializable request data holding a URL, an origin flag and optional ad id, product id and ad
 * detail that default to null.
 */
package at.syrodor.network_usecases.ad

import at.syrodor.models.addetail.dto.AdDetail
import java.io.Serializable

data class UpsellingProductsRequestData(
        val url : String,
        val adId : String? = null,
        val productId : Int? = null,
        val detailToOpen : AdDetail? = null,
        val originAvailable : Boolean
) : Serializable
