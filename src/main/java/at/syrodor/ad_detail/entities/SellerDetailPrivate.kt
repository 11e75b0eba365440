/*
 * Private seller widget model that passes the title and trust profile up to SellerDetail and adds
 * profile, rating and ad-count details.
 */
package at.syrodor.ad_detail.entities

import at.syrodor.models.addetail.dto.RatingInfoModalDTO
import at.syrodor.models.addetail.viewmodel.IconKeyValueDescription
import at.syrodor.models.addetail.viewmodel.TextViewLink
import at.syrodor.models.addetail.viewmodel.UriAndDescription
import at.syrodor.trust.TrustProfileEntity

class SellerDetailPrivate(
    title: String,
    val items: List<List<IconKeyValueDescription>>,
    val privateWebsite1: UriAndDescription? = null,
    val privateWebsite2: UriAndDescription? = null,
    val furtherAdsLink: TextViewLink?,
    val profilePictureUrl: String?,
    val profileUrl: String?,
    val furtherAdCount: Int?,
    val userSince: String?,
    val ratingInfoModalDTO: RatingInfoModalDTO?,
    trustProfileEntity: TrustProfileEntity? = null
) : SellerDetail(title, trustProfileEntity)
