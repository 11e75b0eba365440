/*
 * Seller widget model with a fixed title and a nullable trust profile that can be replaced later.
 */
package at.syrodor.ad_detail.entities

import at.syrodor.models.addetail.viewmodel.WidgetVM
import at.syrodor.trust.TrustProfileEntity

open class SellerDetail(
    val title: String,
    var trustProfileEntity: TrustProfileEntity? = null
) : WidgetVM()
