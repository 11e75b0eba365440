/*
 * Commercial seller widget model that passes the title and trust profile up to SellerDetail and
 * adds company details.
 */
package at.syrodor.ad_detail.entities

import at.syrodor.models.addetail.viewmodel.KeyValueDescription
import at.syrodor.models.addetail.viewmodel.TextViewLink
import at.syrodor.models.addetail.viewmodel.UriAndDescription
import at.syrodor.trust.TrustProfileEntity

class SellerDetailCommercial(
    title: String,
    val subtitle: String?,
    val items: List<List<KeyValueDescription>>,
    val companyWebsites: List<UriAndDescription>?,
    val companyLogoUrl: String?,
    val furtherAdsLink: TextViewLink?,
    val profileUrl: String?,
    trustProfileEntity: TrustProfileEntity? = null,
    val companyYears: String? = null
) : SellerDetail(title, trustProfileEntity)
