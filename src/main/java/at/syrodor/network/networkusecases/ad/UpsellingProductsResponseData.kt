/*
 * Serializable response holding an upselling product list, its optional product, ad id and ad
 * detail, and an originAvailable flag.
 */
package at.syrodor.network.networkusecases.ad

import at.syrodor.addetail.dto.AdDetail
import at.syrodor.model.upselling.UpsellingProductsList
import java.io.Serializable

data class UpsellingProductsResponseData(
    val productId: Int?,
    val adId:String?,
    val detailToOpen: AdDetail?,
    val upsellingProductList: UpsellingProductsList,
    val originAvailable: Boolean,

    ) : Serializable {
}
