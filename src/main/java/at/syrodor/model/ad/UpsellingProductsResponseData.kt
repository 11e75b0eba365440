/*
 * Carries the data for an upselling products response: optional product, ad and ad detail, the
 * product list, and an origin flag.
 */
package at.syrodor.model.ad

import at.syrodor.addetail.dto.AdDetail
import at.syrodor.model.upselling.UpsellingProductsList
import java.io.Serializable

data class UpsellingProductsResponseData(
        val productId: Int?,
        val adId: String?,
        val detailToOpen: AdDetail?,
        val upsellingProductList: UpsellingProductsList,
        val originAvailable: Boolean
) : Serializable
